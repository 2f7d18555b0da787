package app.coroutines.resume

/** A dialog's title and texts with its flag ([checked]), which InvokeDispatcher(7) replaces. */
data class AmountHolder(val title: String?, val checked: Boolean, val dialogLocalization: Any?)
