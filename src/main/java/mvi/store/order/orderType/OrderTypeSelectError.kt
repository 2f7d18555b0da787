/*
 * Failure state of the order-type store, carrying its message and printing as Error.
 */
package mvi.store.order.orderType

data class OrderTypeSelectError(
    val message: String,
): OrderTypeSelectStore.State {

    override fun toString(): String = "Error(message=$message)"
}
