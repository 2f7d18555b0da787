/*
 * Logs the start, then collects the client state store's state flow with a ClientStateCollector
 * bound to the same store. The call suspends until that flow completes.
 */
package cart.recommendations

import kotlinx.coroutines.CoroutineScope
import app.logging2.LogHolder
import mvi.store.cart.recommendations.RecommendationsStoreImpl

class ClientStateListener(val store: RecommendationsStoreImpl) {
    suspend operator fun invoke(scope: CoroutineScope) {
        LogHolder.logger.i(tag = "recommendationsStore") { "start listen clientState" }
        // подписываемся на сторонние стейты
        store.clientStateStore.state.collect(ClientStateCollector(store))
    }
}
