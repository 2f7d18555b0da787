package mvi.store.order.orderDestination.pickupTerminals

/** Saves the chosen pickup point to the client state. */
data object ConfirmPickupTerminalIntent : PickupTerminalSelectStore.Intent
