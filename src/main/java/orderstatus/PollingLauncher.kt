/*
 * Polls an order's status without end on the Default dispatcher, fetching first and then waiting
 * delayMillis between fetches.
 */
package orderstatus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import mvi.store.orderInfo.orderStatus.OrderStatusStoreImpl

// Пулинг с интервалом
suspend fun PollingLauncher(store: OrderStatusStoreImpl, orderNumber: String, delayMillis: Long) {
    withContext(Dispatchers.Default) {
        // Only cancellation of the calling coroutine ends this loop.
        while (true) {
            store.fetchStatus(orderNumber)
            delay(delayMillis)
        }
    }
}
