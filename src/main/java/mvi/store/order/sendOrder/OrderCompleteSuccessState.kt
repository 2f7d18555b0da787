/*
 * Send-order state for a completed order, identified by its id and number.
 */
package mvi.store.order.sendOrder

data class OrderCompleteSuccessState(
    val orderId: String,
    val orderNumber: Int,
): SendOrderStore.State {

    override fun toString(): String = "OrderCompleteSuccess(orderId=$orderId, orderNumber=$orderNumber)"
}
