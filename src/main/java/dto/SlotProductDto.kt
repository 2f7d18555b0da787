/*
 * Holds one product record decoded by kotlinx.serialization, with nutrition amounts, prices,
 * flags, several Image2 pictures and nested sticker and tag lists. Slots, options, modifier groups
 * and ingredients are not modelled here, so they stay as raw JsonElement trees for later
 * inspection.
 */
package dto

import image.Image2
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Properties without a default must be in the input, or decoding fails. Under default Json
 * settings, originalImage, stickers and options must appear even though they are nullable, but
 * they may be null.
 */
@Serializable
data class SlotProductDto(
    val id: String,
    val name: String,
    val description: String? = null,
    val proteinsAmount: Double,
    val fatAmount: Double,
    val priceInPoints: Double,
    val groupId: String,
    val productMobileImage: Image2,
    val active: Boolean,
    val carbohydrateAmount: Double,
    val measure: Double? = null,
    val maxInCart: Int? = null,
    val slots: List<JsonElement>,
    val useIngredientsRatherDescriptions: Boolean = false,
    val combineMobileImage: Image2,
    val isFavorite: Boolean,
    val weight: Double,
    val productApiType: Int,
    val smallImage: Image2,
    val energyAmount: Double,
    val thumbnailImage: Image2,
    val link: String? = null,
    val priceModified: Double,
    val inStopList: Boolean,
    val quantity: Double? = null,
    val showTextInPriceButton: Boolean = false,
    val price: Double,
    val normalImage: Image2,
    val originalImage: Image2?,
    val stickers: List<StickerTagDto>?,
    val options: Map<String, JsonElement>?,
    val tags: List<TagDto>? = null,
    val modifiersGroups: List<JsonElement>? = null,
    val removableIngredients: List<JsonElement>? = null,
    val descriptionType: Int? = null,
    val ingredientsSet: List<JsonElement>? = null,
)
