/*
 * Send-order effect carrying an order's id, number and payment form text, printed as
 * ShowHtmlFormOnlinePayment.
 */
package mvi.store.order.sendOrder

data class HtmlFormOnlinePaymentEffect(
    val orderId: String,
    val orderNumber: Int,
    val form: String,
): SendOrderStore.Effect {

    override fun toString(): String =
        "ShowHtmlFormOnlinePayment(orderId=$orderId, orderNumber=$orderNumber, form=$form)"
}
