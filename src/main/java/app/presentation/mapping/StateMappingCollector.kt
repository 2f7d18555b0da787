package app.presentation.mapping

import feature.application.configuration.domain.model.AppConfig
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.clientState.ClientStateStore
import mvi.store.order.deliveryPriceStore.deliveryPriceOf

/**
 * A store's states mapped as [kind] says and handed to [collector]; kind 2: a client state's
 * delivery price; 23: whether the app's configuration turns on the cabinet's address card.
 */
class StateMappingCollector(
    private val kind: Int,
    private val collector: FlowCollector<Any?>,
    @Suppress("UNUSED_PARAMETER") scope: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> collector.emit(deliveryPriceOf(value as ClientStateStore.State))
            23 -> collector.emit((value as AppConfig).features.items.any { it.type == "Addresses" })
            else -> error("mapping $kind")
        }
    }
}
