/*
 * Send-order state for an order whose online payment is being processed, holding its id, number
 * and current order status.
 */
package mvi.store.order.sendOrder

import order.OrderStatus

data class OnlinePaymentProcessingState(
    val orderId: String,
    val orderNumber: Int,
    val orderStatus: OrderStatus,
): SendOrderStore.State {

    override fun toString(): String =
        "OnlinePaymentProcessing(orderId=$orderId, orderNumber=$orderNumber, orderStatus=$orderStatus)"
}
