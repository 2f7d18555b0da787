package orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An order's status (ajax/checkOrder). */
@Serializable
data class CheckOrderDto(
    @SerialName("ID") val id: String,
    @SerialName("Number") val number: String? = null,
    @SerialName("Status") val status: Int,
    @SerialName("StatusTitle") val statusTitle: String? = null,
    @SerialName("Paid") val paid: Boolean = false,
)
