/*
 * Feeds the store's mutableState from the restaurant terminals and the client state, merged by
 * TerminalsCombiner.
 */
package mvi.store.order.orderDestination.inHall

import kotlinx.coroutines.flow.combine
import terminal.RestaurantTerminalsFlow
import terminal.TerminalsCombiner

internal class InHallTerminalsLambda (private val store: InHallTerminalSelectStoreImpl) {

    /**
     * combine waits for a first value from both sources, then emits again on each new value from
     * either, and collect suspends run meanwhile.
     */
    suspend fun run() {

        combine(
            RestaurantTerminalsFlow(store.restaurantStore.state),
            store.clientStateStore.state,
            TerminalsCombiner()
        ).collect { store.mutableState.value = it }
    }
}
