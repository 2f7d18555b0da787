/*
 * Send-order state carrying the message of a failed order completion.
 */
package mvi.store.order.sendOrder

data class OrderCompleteErrorState(
    val message: String,
): SendOrderStore.State {

    override fun toString(): String = "OrderCompleteError(message=$message)"
}
