package infosheet

/** A sheet showing [text]; [onDismiss] closes it. */
class InfoSheetComponent(val text: String, val onDismiss: () -> Unit)
