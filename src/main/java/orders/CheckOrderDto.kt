package orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An order's status as ajax/checkOrder answers it; [status] is the app's status for the server's code. */
@Serializable
data class CheckOrderDto(
    @SerialName("ID") val id: String,
    @SerialName("Number") val orderNumber: String,
    @SerialName("Status") val statusCode: Int,
    @SerialName("StatusTitle") val statusTitle: String? = null,
    @SerialName("Paid") val paid: Boolean = false,
) {
    val status: OrderStatus get() = OrderStatus.entries.getOrElse(statusCode) { OrderStatus.UNDEFINED }
}
