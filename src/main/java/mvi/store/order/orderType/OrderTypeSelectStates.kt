package mvi.store.order.orderType

/** Before the first combination of the restaurant, client and destination states. */
data object OrderTypeSelectInitial : OrderTypeSelectStore.State

/** The restaurant's delivery info or the client state is not loaded yet. */
data object OrderTypeSelectLoading : OrderTypeSelectStore.State
