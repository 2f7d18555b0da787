/*
 * Reloads the aggregator's discounts on every restaurant change event by dispatching the same
 * intent a retry uses.
 */
package discountaggregator

import kotlinx.coroutines.CoroutineScope
import mvi.store.restaurant.discountAggregator.DiscountAggregatorStoreImpl
import mvi.store.restaurant.discountAggregator.RetryIntent
import kotlin.coroutines.Continuation

/** Another restaurant chosen: its discounts are loaded. */
class ObserveRestaurantChangeAction(
    private val store: DiscountAggregatorStoreImpl,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection suspends until the coroutine is cancelled; each event dispatches exactly one
        // RetryIntent.
        store.restaurantChangeEventBus.event.collect { store.dispatch(RetryIntent) }
    }
}
