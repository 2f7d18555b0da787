/*
 * Declares the top purchased store's contract and states, and the action that fills its state:
 * loading first, then the products from RelatedItemsFetch, or an error.
 */
package mvi.store.user.topPurchased

import Td.W_2
import feature.topPurchased.related.RelatedItemsFetch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import model.Failure
import model.Success

/** The user's most bought products; [refresh] loads them again. */
interface TopPurchasedStore {
    val state: W_2<State>

    fun refresh()

    interface State
}

object InitialState : TopPurchasedStore.State
object TopPurchasedLoading : TopPurchasedStore.State
data class TopPurchasedError(val message: String?) : TopPurchasedStore.State

object RefreshIntent

/** Loads the products into the store's state (loading while the request runs). */
class FetchTopPurchasedAction(private val store: TopPurchasedStoreImpl, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val state = store.state as W_2<TopPurchasedStore.State>
        // Loading is set before the request, so a refresh hides earlier data or errors until the
        // result arrives.
        state.value = TopPurchasedLoading
        // The list is copied into a new ArrayList. Results other than success or failure become an
        // error without a message.
        state.value = when (val result = RelatedItemsFetch(store)()) {
            is Success<*> -> TopPurchasedData(ArrayList(result.data as List<*>))
            is Failure -> TopPurchasedError(result.message)
            else -> TopPurchasedError(null)
        }
    }
}
