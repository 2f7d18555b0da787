package app.coroutines.resume

/** A dialog's title and texts with its flag ([checked]), which InvokeDispatcher(7) replaces. */
data class AmountHolder(val title: String?, val checked: Boolean, val dialogLocalization: Any?) {
    /** The title as the shown amount (ScreenContentLambda kind 26). */
    @JvmField val amount = AmountState(title.orEmpty())
}

/** The shown text of an amount. */
class AmountState(@JvmField val text: String)
