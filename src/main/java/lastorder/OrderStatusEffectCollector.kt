package lastorder

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.orderInfo.OrderDetailsStore
import mvi.store.orderInfo.orderStatus.OrderStatusStore

class OrderStatusEffectCollector(
    private val component: LastOrderComponent2
) : FlowCollector<OrderStatusStore.Effect> {

    override suspend fun emit(value: OrderStatusStore.Effect) {
        when(value) {
            // Requests a details refresh in the component's coroutine scope. This is the same call used on
            // order creation.
            OrderStatusStore.Effect.RefreshOrderDetails -> {
                component.orderDetailsStore.value.handleIntent(
                    OrderDetailsStore.Intent.Refresh,
                    component.coroutineScope
                )
            }
        }
    }
}
