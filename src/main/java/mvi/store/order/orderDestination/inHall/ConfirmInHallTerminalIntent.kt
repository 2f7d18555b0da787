package mvi.store.order.orderDestination.inHall

/** Saves the chosen in-hall point to the client state. */
data object ConfirmInHallTerminalIntent : InHallTerminalSelectStore.Intent
