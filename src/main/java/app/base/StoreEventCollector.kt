package app.base

import app.delivery.selector.DeliveryAddressSelectComponent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collectors that put what a store hands on into a component's state, by kind (1: the menu header's pill, 9: the delivery
 * address select's state).
 */
class StoreEventCollector(private val kind: Int, private val component: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> (component as app.lorrolio.MenuHeaderSlotsComponentImpl).updateButton(value as app.lorrolio.Params)
            9 -> (component as DeliveryAddressSelectComponent).dispatch { value!! }
            else -> error("store event collector $kind")
        }
    }
}
