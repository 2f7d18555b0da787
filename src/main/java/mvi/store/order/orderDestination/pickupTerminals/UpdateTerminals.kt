package mvi.store.order.orderDestination.pickupTerminals

import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.selectedRestaurant.SelectedRestaurantState
import mvi.utils.store.Loaded
import terminals.SelectTerminalByClientState
import terminals.TerminalsState

/** The chosen restaurant's pickup points, the client state's point chosen when it is one of them. */
fun PickupTerminalSelectStoreImpl.updateTerminals(restaurantState: SelectedRestaurantState, clientState: ClientStateStore.State) {
    val terminals = restaurantState.deliveryInfo?.restaurants.orEmpty().filter { it.pickupAvailable }
    val loaded = Loaded(TerminalsState(terminals, null, null, false, terminals.size == 1))
    mutableState.value = SelectTerminalByClientState()(loaded, clientState)
}
