/*
 * Loads order history for the store. It fetches on the IO dispatcher, then maps a failure to
 * OrderHistoryError with its message and cause, or a success to Data, and publishes that state.
 */
package mvi.store.orderInfo.orderHistory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import model.Failure
import model.Success

suspend fun OrderHistoryStoreImpl.loadOrderHistory() {
    val result = withContext(Dispatchers.IO) {
        fetchOrderHistory()
    }

    val newState = when (result) {
        is Failure -> OrderHistoryError(result.message, result.cause)
        is Success -> Data(result.value)
    }

    state.update { LoadingState }

    state.update { newState }
}
