package app.productdetails

/** What an option slot's secondary action carries; its callers take it as Any? and close the slot. */
internal enum class AVLodyaSecondaryActionType
