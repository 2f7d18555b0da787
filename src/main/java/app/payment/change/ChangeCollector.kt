package app.payment.change

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.UpdateOrderSettingsIntent

/** Saves the change amount the customer typed (PeriodicCollector's latest) in the order's settings. */
internal class ChangeCollector(private val owner: PaymentChangeComponent) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (owner.clientStateLazy.value as ClientStateStore).dispatch(UpdateOrderSettingsIntent { it.copy(change = value as String) })
    }
}
