/*
 * Runs as the component's collection coroutine. It combines the delivery address, client state and
 * restaurant store states through StateCombiner and feeds each combined pair to an MviEventFilter
 * wrapping a StoreEventCollector.
 */
package app.delivery.selector

import app.base.StoreEventCollector
import collectors.MviEventFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

class StateCollector(private val component: DeliveryAddressSelectComponent) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val composed = combine(
            component.deliveryAddressStore.state,
            component.clientStateStore.state,
            component.restaurantStoreLazy.value.state,
            StateCombiner(component)
        )
        val storeEventCollector = StoreEventCollector(9, component)
        composed.collect(MviEventFilter(10, storeEventCollector, component))
    }
}
