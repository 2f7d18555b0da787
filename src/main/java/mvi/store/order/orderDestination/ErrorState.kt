/*
 * Error variant of the destination state; toString labels it Error and prints the message.
 */
package mvi.store.order.orderDestination

data class ErrorState(val message: String): OrderDestinationStore.State {

    override fun toString(): String = "Error(message=$message)"
}
