/*
 * Holds one sticker attached to a product, decoded from JSON whose keys are capitalised.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only ID and Title are required, while Color and ImageUrl default to null when absent.
 */
@Serializable
@SerialName("feature.nomenclature.categoryItems.data.dto.StickerTagDto")
data class StickerTagDto(
    @SerialName("ID")
    val id: String,
    @SerialName("Title")
    val title: String,
    @SerialName("Color")
    val color: String? = null,
    @SerialName("ImageUrl")
    val image: String? = null,
)
