/*
 * Loads order details once, then requests a details refresh for each event from the order-created
 * bus.
 */
package lastorder

import mvi.store.orderInfo.OrderDetailsStore

class OrderCreatedObserver(
    private val component: LastOrderComponent2
) {
    suspend operator fun invoke() {
        // The load is dispatched before collection starts, because collect suspends while the bus
        // stays open.
        component.orderDetailsStore.value.handleIntent(
            OrderDetailsStore.Intent.Load,
            component.coroutineScope
        )
        component.orderCreatedEventBus.value.events().collect {
            component.orderDetailsStore.value.handleIntent(
                OrderDetailsStore.Intent.Refresh,
                component.coroutineScope
            )
        }
    }
}
