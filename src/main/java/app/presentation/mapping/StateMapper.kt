package app.presentation.mapping

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.clientState.ClientOrderInfo
import mvi.store.clientState.ClientStateStore

/** The promo field's model from the client state: the session's code and whether it applies. */
class StateMapper(private val downstream: FlowCollector<PromoCodeModel?>, private val host: CartPromoHost) : FlowCollector<ClientStateStore.State> {
    override suspend fun emit(value: ClientStateStore.State) {
        val promo = (value as? ClientOrderInfo)?.order?.promo
        downstream.emit(promo?.let { host.store.value.copy(promoCode = it.code ?: host.store.value.promoCode, promocodeApplied = it.active) })
    }
}
