package feature.order.orderProcessing.domain.repository

import model.Result2

/**
 * Follows a sent order through processing: [orderCode] is the code the server gave it (it must start
 * with [processPrefix], "order/processing" when null); the result's value is a ProcessingResult.
 */
interface OrderProcessingRepository {
    suspend fun process(orderId: String, orderCode: String, completePrefix: String?, processPrefix: String?): Result2<*>
}
