/*
 * Keeps the aggregator's selection marks in step with the cart: every cart state it receives
 * re-applies the already loaded discounts through the store.
 */
package discountaggregator

import kotlinx.coroutines.CoroutineScope
import mvi.store.restaurant.discountAggregator.DiscountAggregatorData
import mvi.store.restaurant.discountAggregator.DiscountAggregatorStoreImpl
import kotlin.coroutines.Continuation

/** As the cart changes, marks again which discounts it holds. */
class ObserveCartItemsAction(
    private val store: DiscountAggregatorStoreImpl,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs until the calling coroutine is cancelled; while the store holds no loaded data,
        // that cart change is skipped and is not queued for later.
        store.cartStore.state.collect {
            (store.mutableState.value as? DiscountAggregatorData)?.let { loaded ->
                DiscountAggregatorStoreImpl.applyAggregatedDiscounts(store, loaded.discounts)
            }
        }
    }
}
