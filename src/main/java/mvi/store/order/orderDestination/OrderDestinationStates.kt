package mvi.store.order.orderDestination

/** Before the client state is loaded. */
data object OrderDestinationEmpty : OrderDestinationStore.State

/** The client state is loading, or the order type is being chosen. */
data object OrderDestinationLoading : OrderDestinationStore.State

data class OrderDestinationError(val message: String?) : OrderDestinationStore.State
