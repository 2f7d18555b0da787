/*
 * Recomputes the button state whenever the client state or customer state emits, writing each
 * result into the store's state flow.
 */
package order.button

import kotlinx.coroutines.flow.combine

internal class ButtonStateCollector(
    private val store: OrderButtonStoreImpl,
) {
    suspend fun collect() {
        val clientStateFlow = store.clientStateStore.state
        val customerFlow = store.orderCustomerStore.state

        clientStateFlow
            .combine(customerFlow, ButtonStateCalculator(store)::invoke)
            .collect { store._state.value = it }
    }
}
