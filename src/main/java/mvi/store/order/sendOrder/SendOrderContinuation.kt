/*
 * Extension on the send-order store that creates the order through the repository and routes the
 * outcome: a failure becomes an OrderCreatingErrorState, while a success is logged to analytics,
 * saved by id and then handed to processSendOrder.
 */
package mvi.store.order.sendOrder

import androidx.media3.common.audio.b_2
import model.Failure
import model.Success
import module.common.service.CreateOrderEvent

internal suspend inline fun SendOrderStoreImpl.sendOrderContinuation() {
    when (val result = sendOrderRepository.createOrder()) {
        is Failure -> {
            // Retry until the new state is set atomically
            do {
                val previous = mutableState.value
            } while (!mutableState.compareAndSet(previous, OrderCreatingErrorState(result.message)))
        }

        is Success -> {
            val orderData = clientStateStore.state.value.orderData
            // Analytics is skipped when the client state has no order data, but saving the id and
            // processing still run.
            if (orderData != null) {
                val order = b_2.O(orderData.clientId, result.data.orderId)
                analytics.logEvent(CreateOrderEvent(order))
            }
            orderInfoRepository.saveOrderId(result.data.orderId)

            processSendOrder(result.data)
        }
    }
}
