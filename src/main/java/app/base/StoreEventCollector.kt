package app.base

import app.delivery.selector.DeliveryAddressSelectComponent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collectors that put what a store hands on into a component's state, by kind (9: the delivery
 * address select's state).
 */
class StoreEventCollector(private val kind: Int, private val component: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            9 -> (component as DeliveryAddressSelectComponent).dispatch { value!! }
            else -> error("store event collector $kind")
        }
    }
}
