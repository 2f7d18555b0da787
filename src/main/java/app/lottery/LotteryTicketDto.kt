/*
 * Serializable ticket record read from the JSON keys TicketNumber, OrderId and Created, which map
 * to the ticket number, order id and a Long creation value.
 */
package app.lottery

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(
    value = "feature.user.tickets.data.dto.LotteryTicketDto"
)
data class LotteryTicketDto(
    @SerialName(
        value = "TicketNumber"
    )
    val ticketNumber: Int,
    @SerialName(
        value = "OrderId"
    )
    val orderId: String,
    @SerialName(
        value = "Created"
    )
    val created: Long,
)
