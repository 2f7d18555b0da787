package arora.multiplatform.components.application.order.sendOrder

/** The screen that sends the order and follows it through an online payment to its completion. */
interface SendOrderComponent {
    /** Sends the order again (after a failure). */
    fun sendOrder()

    /** The customer has finished the payment page: follow the payment. */
    fun dispatchPayment()
}
