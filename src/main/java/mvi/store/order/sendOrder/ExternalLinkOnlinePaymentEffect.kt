/*
 * Send-order effect carrying an order's id, number and payment link, printed as
 * ShowExternalLinkOnlinePayment.
 */
package mvi.store.order.sendOrder

data class ExternalLinkOnlinePaymentEffect(
    val orderId: String,
    val orderNumber: Int,
    val link: String,
): SendOrderStore.Effect {

    override fun toString(): String =
        "ShowExternalLinkOnlinePayment(orderId=$orderId, orderNumber=$orderNumber, link=$link)"
}
