/*
 * Send-order state holding the message returned when order creation fails.
 */
package mvi.store.order.sendOrder

data class OrderCreatingErrorState(
    val message: String,
): SendOrderStore.State {

    override fun toString(): String = "OrderCreatingError(message=$message)"
}
