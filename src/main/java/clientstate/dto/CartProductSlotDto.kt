/*
 * Serializable cart product slot with an id, modifier strings, a name, four prices and an image
 * under the ImageMobile key. ImageMobile is the only key that may be missing from input, and it
 * then decodes to null.
 */
package clientstate.dto

import image.Image2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.clientstate.data.dto.CartProductSlotDto")
data class CartProductSlotDto(
    @SerialName("ID") val id: String,
    @SerialName("Modifiers") val modifiers : List<String>,
    @SerialName("Name") val name: String,
    @SerialName("Price")val price: Double,
    @SerialName("PriceFull") val priceFull: Double,
    @SerialName("PriceModified") val priceModified: Double,
    @SerialName("PriceFullModified") val priceFullModified: Double,
    @SerialName("ImageMobile") val image: Image2? = null,
)
