package feature.user.galvoNix.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The restaurant's ranged gifts: a gift product for an order from a cart sum on. */
@Serializable
data class GalvoNixDto(
    @SerialName("AllowMultipleGifts") val allowMultipleGifts: Boolean = false,
    @SerialName("Gifts") val gifts: List<GalvoNixGiftDto>? = null,
    /** Whether the cart sum counts after the promo discount. */
    @SerialName("EnableCountPoints") val enableCountPoints: Boolean = false,
)

@Serializable
data class GalvoNixGiftDto(
    @SerialName("GiftID") val giftId: String,
    @SerialName("AvailableFromCartSum") val availableFromCartSum: Double,
    @SerialName("MaxCount") val maxCount: Int = 1,
)
