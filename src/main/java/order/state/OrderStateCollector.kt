/*
 * Runs the order type select store's work as a suspend lambda: it combines the restaurant, client
 * state and order destination states. From each combination, OrderTypeCombiner builds a new store
 * state, and OrderTypeSelectCollector receives every result.
 */
package order.state

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import mvi.store.order.orderType.OrderTypeCombiner
import mvi.store.order.orderType.OrderTypeSelectCollector
import mvi.store.order.orderType.OrderTypeSelectStore
import mvi.store.order.orderType.OrderTypeSelectStoreImpl

/** The order type store's work: each change of the three states it reads gives a new state. */
class OrderStateCollector(
    private val store: OrderTypeSelectStoreImpl,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // combine emits only after all three flows have emitted once, then on any change, with
        // each flow's latest value.
        combine(store.restaurantStore.state, store.clientStateStore.state, store.orderDestinationStore.state) { r, c, d ->
            suspendCoroutineUninterceptedOrReturn<Any?> { OrderTypeCombiner(4, null).invoke(r, c, d, it) } as OrderTypeSelectStore.State
        }.collect(OrderTypeSelectCollector(store))
    }
}
