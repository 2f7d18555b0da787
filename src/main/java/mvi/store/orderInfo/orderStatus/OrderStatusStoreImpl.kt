/*
 * Polls an order's status and exposes the latest summary as store state. A StartTrackingStatus
 * intent replaces any running poll with a loop in the intent's scope. StartTrackingIntent and
 * Retry both route there. Each fetch either stops polling and sets an error, or publishes a Loaded
 * summary and stops polling once the status is finished.
 */
package mvi.store.orderInfo.orderStatus

import feature.order.orderinfo.domain.repository.OrderInfoRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.Failure
import model.Success
import orderstatus.OrderSummary
import statusutils.isFinished
import storebase.BaseStore
import storebase.Error
import storebase.Loaded

class OrderStatusStoreImpl(
    private val orderInfoRepository: OrderInfoRepository
) : BaseStore<OrderSummary, OrderStatusStore.Intent, OrderStatusStore.Effect>(), OrderStatusStore {

    /**
     * The one running poll loop; every stop cancels it and sets it back to null.
     */
    private var pollingJob: Job? = null

    /** The last start, which Retry repeats. */
    private var lastStart: StartTrackingStatus? = null

    override fun dispatch(intent: OrderStatusStore.Intent) {
        when (intent) {
            is StartTrackingStatus -> {
                lastStart = intent
                // An order that has already finished needs no polling
                if (intent.currentStatus?.isFinished() != true) {
                    // Cancel the old loop before starting another, so two loops never poll the
                    // same store at once.
                    pollingJob?.cancel()
                    pollingJob = null

                    val delay = intent.delay
                    val orderId = intent.orderId
                    pollingJob = intent.coroutineScope.launch {
                        // The fetch comes before the first wait, so the status loads at once. With
                        // the default 10000 ms delay, fetches run at about 0 s, 10 s and 20 s
                        // until cancelled.
                        while (true) {
                            fetchStatus(orderId)
                            kotlinx.coroutines.delay(delay)
                        }
                    }
                }
            }

            is OrderStatusStore.Intent.StartTrackingIntent ->
                dispatch(StartTrackingStatus(intent.orderId, coroutineScope = intent.coroutineScope))

            // Restarts the stored start with its original order id, delay, scope and status. Does
            // nothing if no start was ever dispatched.
            OrderStatusStore.Intent.Retry -> lastStart?.let(::dispatch)

            StopTrackingIntent -> {
                pollingJob?.cancel()
                pollingJob = null
            }
        }
    }

    suspend fun fetchStatus(orderId: String) {
        when (val result = orderInfoRepository.getOrderStatus(orderId)) {
            is Failure -> {
                // This runs inside the loop itself, so cancelling takes effect only at its next
                // suspension. The state update below still runs, and the loop ends at its delay.
                pollingJob?.cancel()
                pollingJob = null

                state.update { Error(result.message) }
            }

            is Success -> {
                // A finished status is the last one fetched, but it is still published below.
                if (result.value.status.isFinished()) {
                    pollingJob?.cancel()
                    pollingJob = null
                }

                state.update {
                    Loaded(
                        OrderSummary(
                            orderNumber = result.value.orderNumber,
                            status = result.value.status,
                            statusTitle = result.value.statusTitle,
                            courierLocation = null,
                        )
                    )
                }
            }
        }
    }
}
