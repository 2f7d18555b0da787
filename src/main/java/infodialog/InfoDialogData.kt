package infodialog

/** The info host's model while it has a [text] to show. */
data class InfoDialogData(val text: String)
