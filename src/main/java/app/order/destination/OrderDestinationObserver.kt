/*
 * Recomputes the order destination whenever the client state or the restaurant state emits. It
 * combines the two flows, which start only once both have a value, and passes each latest pair to
 * update.
 */
package app.order.destination

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import mvi.store.order.orderDestination.OrderDestinationStoreImpl

internal suspend fun CoroutineScope.observeOrderDestination(store: OrderDestinationStoreImpl) {
    combine(
        store.clientStateStore.state,
        store.restaurantStore.state
    ) { clientState, restaurantState ->
        store.update(clientState, restaurantState)
    }.collect()
}
