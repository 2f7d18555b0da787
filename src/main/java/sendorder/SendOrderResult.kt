package sendorder

/** What the send-order screen's buttons ask for once the order is sent or has failed (ActionDispatcher's default kind). */
sealed interface SendOrderResultType

/** Close the order's screens. */
data object CloseType : SendOrderResultType

/** Back to the start. */
data object BackType : SendOrderResultType

/** The sent order's details. */
data object OrderDetailsType : SendOrderResultType

/** The order history. */
data object OrderListType : SendOrderResultType

/** Send the order again. */
data object RetryType : SendOrderResultType

/** Pay the awaited online payment. */
data object PaymentType : SendOrderResultType

data class SendOrderResult(val type: SendOrderResultType)

/** A payment slot's navigation: opens [config] ([kind] names the slot). */
class OnlinePaymentTransformer(private val config: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(current: Any?): Any? = config
}

/** The PSB payment slot's navigation: opens [config]. */
class PsbPaymentTransformer(private val config: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(current: Any?): Any? = config
}

/** A slot navigation's completion; nothing follows the slot's opening. */
class NavigationCompletion(private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(newConfig: Any?, oldConfig: Any?) {}
}
