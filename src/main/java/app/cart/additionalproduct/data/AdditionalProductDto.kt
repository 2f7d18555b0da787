package app.cart.additionalproduct.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An additional product: its first [limitCount] units come free. */
@Serializable
data class AdditionalProductDto(
    @SerialName("ID") val id: String,
    @SerialName("Title") val title: String,
    @SerialName("Price") val price: Double,
    @SerialName("LimitCount") val limitCount: Int = 0,
    @SerialName("SmallImage") val image: String? = null,
)
