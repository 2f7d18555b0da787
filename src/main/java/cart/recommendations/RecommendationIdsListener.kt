/*
 * Logs the start, then collects the store's recommendation ids. EquivalenceLambda(6) drops each
 * emission it judges equal to the previous one. Every remaining value goes to StoreCollector(16,
 * store).
 */
package cart.recommendations

import collectors.StoreCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import app.logging2.LogHolder
import lambdas.EquivalenceLambda
import mvi.store.cart.recommendations.RecommendationsStoreImpl

class RecommendationIdsListener(val store: RecommendationsStoreImpl) {
    suspend operator fun invoke(scope: CoroutineScope) {
        LogHolder.logger.i(tag = "recommendationsStore") { "start listen recommendations ids" }
        // distinctUntilChanged compares only consecutive values, so an id set that reappears after
        // a different one is collected again.
        store.recommendationIds
            .distinctUntilChanged(EquivalenceLambda(6))
            .collect(StoreCollector(16, store))
    }
}
