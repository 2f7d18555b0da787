/*
 * Fetches a fresh state from the store once, then swaps it into the store's value flow by
 * compare-and-set. Either invoke form does the same work.
 */
package restaurant

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import mvi.store.restaurant.ourRestaurant.RestaurantStore2
import mvi.utils.store.State

class RefreshRestaurantStateContinuation(val store: RestaurantStore2) : suspend (CoroutineScope) -> Unit {
    /** The form OurRestaurantInitAction launches it in (the continuation is unused). */
    constructor(store: RestaurantStore2, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(store)

    /**
     * The coroutine scope is ignored; only the no-argument invoke does the work.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The fetch happens once, before the loop, so retries reuse the same newState instead of
        // fetching again.
        val newState = store.fetchState()
        val stateFlow = store.valueFlow
        while (true) {
            // The current value must be a State, or this cast throws.
            val currentState = stateFlow.value as State
            // A failed swap means another writer changed the value in between. The loop rereads
            // and retries until newState is stored, overwriting that concurrent update.
            if (stateFlow.compareAndSet(currentState, newState)) break
        }
    }
}
