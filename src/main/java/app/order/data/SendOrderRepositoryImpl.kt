/*
 * Sends the checkout's order details to the server's cart/sendOrder endpoint and turns the reply
 * into a SendOrderRequest. send flattens the details into a map of strings, posts it with a
 * serializer that reads SentOrderDto inside an AroraResponse, passes a Failure back unchanged and
 * maps a Success's data into the request.
 */
package app.order.data

import core.network.api.ApiService
import feature.order.sendOrder.domain.repository.SendOrderRepository
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import model.Failure
import model.Result2
import model.Success
import mvi.store.clientState.ClientOrderInfo
import network.model.AroraResponse
import sendorder.SendOrderRequest

/** cart/sendOrder with the order's details; the server checks them against the session's cart and destination. */
class SendOrderRepositoryImpl(private val api: ApiService) : SendOrderRepository {
    override suspend fun send(orderData: ClientOrderInfo?): Result2<SendOrderRequest?> {
        // With no order data or no details, params stays null and the post is still made, with
        // null params.
        val details = orderData?.order?.details
        val params = details?.let {
            // Every value is sent as a string or null: a null deliveryTime goes as "0", a missing
            // paymentType as null, otherwise its code's text.
            mapOf(
                "name" to it.name, "phone" to it.phone, "email" to it.email, "comment" to it.comment,
                "change" to it.change, "personCount" to it.personCount.toString(),
                "paymentType" to it.paymentType?.code?.toString(), "deliverRightNow" to it.deliverRightNow.toString(),
                "deliveryTime" to (it.deliveryTime ?: 0L).toString(), "gratuity" to it.gratuity.toString(),
            )
        }
        // On Success, a Number that isn't an integer becomes 0, so "125" gives 125 and "A-12"
        // gives 0.
        return when (val response = api.post("cart/sendOrder", AroraResponse.serializer(SentOrderDto.serializer()), params)) {
            is Failure -> response
            is Success -> response.data.mapToResult { SendOrderRequest(it.id, it.number.toIntOrNull() ?: 0, it.code) }
        }
    }
}

/**
 * The serial names match the reply's keys OrderID, Number and OrderCode; Number comes as text and
 * is converted in send.
 */
@Serializable
private data class SentOrderDto(
    @SerialName("OrderID") val id: String,
    @SerialName("Number") val number: String,
    @SerialName("OrderCode") val code: String,
)
