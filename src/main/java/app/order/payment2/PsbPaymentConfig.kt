/*
 * Carries the order id, number and form string used to open the PSB payment slot.
 */
package app.order.payment2

data class PSBPaymentConfig(
    val orderId: String,
    val orderNumber: Int,
    val form: String
)
