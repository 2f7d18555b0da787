package app.presentation.mapping

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.clientState.ClientStateStore
import mvi.store.order.deliveryPriceStore.deliveryPriceOf

/** A store's states mapped as [kind] says and handed to [collector]; kind 2: a client state's delivery price. */
class StateMappingCollector(
    private val kind: Int,
    private val collector: FlowCollector<Any?>,
    @Suppress("UNUSED_PARAMETER") scope: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        check(kind == 2) { "mapping $kind" }
        collector.emit(deliveryPriceOf(value as ClientStateStore.State))
    }
}
