package la

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryTime(
    @SerialName("RightNow") val rightNow: Boolean = true,
    @SerialName("Time") val time: Double = 0.0,
)

/** The delivery address of an order as the server keeps it (the cart's address fields). */
@Serializable
data class DeliveryAddress(
    val street: String = "",
    val house: String = "",
    val apartment: String? = null,
    val entrance: String? = null,
    val floor: String? = null,
    val intercom: String? = null,
    val city: String = "",
    val area: String = "",
)
