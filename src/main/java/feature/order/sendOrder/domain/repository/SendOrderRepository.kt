package feature.order.sendOrder.domain.repository

import model.Result2
import mvi.store.clientState.ClientOrderInfo
import sendorder.SendOrderRequest

/** Sends the session's order (its cart and the details of [orderData]) to the restaurant. */
interface SendOrderRepository {
    suspend fun send(orderData: ClientOrderInfo?): Result2<SendOrderRequest?>
}
