package arora.multiplatform.components.application.order.sendOrder

/** The screen that sends the order and follows it through an online payment to its completion. */
interface SendOrderComponent {
    /** Sends the order again (after a failure). */
    fun sendOrder()

    /** The customer has finished the payment page: follow the payment. */
    fun dispatchPayment()

    /** The screen's button kinds and the order's progress kinds (their serializers are app.menu.page.ComponentFactory2 kinds 25 to 27). */
    @kotlinx.serialization.Serializable
    sealed class ButtonType

    @kotlinx.serialization.Serializable
    sealed class OrderProgressType
}
