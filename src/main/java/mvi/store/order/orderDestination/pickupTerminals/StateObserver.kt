/*
 * Calls the store's updateTerminals with each new pairing of selected restaurant state and client
 * state. Restaurant states of any other type are dropped, so nothing runs until both a
 * SelectedRestaurantState and a client state have arrived.
 */
package mvi.store.order.orderDestination.pickupTerminals

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import mvi.store.restaurant.selectedRestaurant.SelectedRestaurantState

class StateObserver(private val store: PickupTerminalSelectStoreImpl) {
    suspend fun observe() {
        combine(
            store.restaurantStore.state.filterIsInstance<SelectedRestaurantState>(),
            store.clientStateStore.state,
        ) { restaurantState, clientState ->
            restaurantState to clientState
        }.collect { (restaurantState, clientState) ->
            store.updateTerminals(restaurantState, clientState)
        }
    }

}
