package cart.recommendations

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.cart.recommendations.RecommendationsStoreImpl
import mvi.store.clientState.ClientOrderInfo
import mvi.store.clientState.ClientStateStore

/** Hands the client state's recommended product ids to the recommendations store. */
class ClientStateCollector(val store: RecommendationsStoreImpl) : FlowCollector<ClientStateStore.State> {
    override suspend fun emit(value: ClientStateStore.State) {
        if (value is ClientOrderInfo) store.recommendationIds.value = value.order.recommendations
    }
}
