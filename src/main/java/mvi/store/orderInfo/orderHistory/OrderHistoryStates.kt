/*
 * Holds the order history store's intent, its loading and error states, and the fetch and load
 * step the store runs. fetchOrderHistory passes a Failure through unchanged and turns a Success's
 * data into history items with toOrderHistoryItem, treating null data as an empty list.
 */
package mvi.store.orderInfo.orderHistory

import feature.order.orderinfo.domain.repository.toOrderHistoryItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import model.Failure
import model.Result2
import model.Success

typealias OrderHistoryItem = order2.OrderHistoryItem

class LoadOrderHistoryIntent : OrderHistoryStore.Intent

object LoadingState : OrderHistoryStore.State

/**
 * The cause is kept alongside the message, so the error state still holds the underlying
 * throwable.
 */
data class OrderHistoryError(val message: String?, val cause: Throwable?) : OrderHistoryStore.State

/** The user's orders from the repository, newest first as the server gives them. */
suspend fun OrderHistoryStoreImpl.fetchOrderHistory(): Result2<List<OrderHistoryItem>> =
    when (val result = orderInfoRepository.fetchCabinetHistory()) {
        is Failure -> result
        is Success -> Success(result.data.orEmpty().map { it.toOrderHistoryItem() })
    }

/** The refresher's load, run in the store's scope. */
class OrderHistoryLoadContinuation(private val store: OrderHistoryStoreImpl, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument goes unused; the load always runs through the store's own
     * loadOrderHistory.
     */
    override suspend fun invoke(scope: CoroutineScope) = store.loadOrderHistory()
}
