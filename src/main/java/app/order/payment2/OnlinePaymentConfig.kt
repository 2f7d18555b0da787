/*
 * Carries the order id, number and payment URL used to open the online payment slot.
 */
package app.order.payment2

data class OnlinePaymentConfig(
    val orderId: String,
    val orderNumber: Int,
    val paymentUrl: String
)
