/*
 * Builds a collector that writes each received order-type state into store.mutableState by
 * compare-and-set.
 */
package mvi.store.order.orderType

import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
fun OrderTypeSelectCollector(
    store: OrderTypeSelectStoreImpl
) =
    FlowCollector<OrderTypeSelectStore.State> {
        // A state equal to store.state's current value is dropped without a write.
        if (it != store.state.value) {
            // Retry until the new state is set atomically
            do {
                val previous = store.mutableState.value
            } while (!store.mutableState.compareAndSet(previous, it))
        }
    }
