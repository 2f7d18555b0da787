/*
 * Describes one product record read from a JSON payload with PascalCase keys, which
 * kotlinx.serialization maps onto Kotlin-named properties through @SerialName. A property with a
 * default may be missing from the input and then becomes null. A property without a default must
 * be present, or decoding throws. Loosely typed parts such as options, categories and ingredients
 * stay as raw JsonElement values for callers to read.
 */
package product.modifier.group

import app.image.Image2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class ConstructorDto(
    @SerialName("ID")
    val id: String,

    @SerialName("Title")
    val name: String,

    @SerialName("Description")
    val description: String? = null,

    @SerialName("Type")
    val productApiType: Int,

    @SerialName("Price")
    val price: Double,

    @SerialName("Measure")
    val weight: Double,

    @SerialName("OriginalImage")
    val originalImage: Image2,

    @SerialName("MaxInCart")
    val maxInCart: Int? = null,

    @SerialName("ConstructorConstructorGroupID")
    val groupId: String,

    @SerialName("NormalImage")
    val normalImage: Image2,

    @SerialName("CanReName")
    val canReName: Boolean,

    @SerialName("Protein")
    val proteinsAmount: Double,

    @SerialName("PriceForPoints")
    val priceInPoints: Double,

    @SerialName("CombineMobileImage")
    val combineMobileImage: Image2? = null,

    @SerialName("Fat")
    val fatAmount: Double,

    @SerialName("ThumbnailImage")
    val thumbnailImage: Image2,

    @SerialName("PriceModified")
    val priceModified: Double,

    @SerialName("Carbohydrate")
    val carbohydrateAmount: Double,

    @SerialName("SmallImage")
    val smallImage: Image2,

    @SerialName("MaxCountModifiers")
    val maxCountModifiers: Int? = null,

    @SerialName("Energy")
    val energyAmount: Double,

    @SerialName("Quantity")
    val quantity: Double? = null,

    @SerialName("UseIngredientsRatherDescriptions")
    val useIngredientsRatherDescriptions: Boolean,

    @SerialName("Options")
    val options: Map<String, JsonElement?>? = null,

    @SerialName("Categories")
    val categories: List<JsonElement?>,

    @SerialName("InStopList")
    val inStopList: Boolean,

    @SerialName("ProductMobileImage")
    val productMobileImage: Image2? = null,

    @SerialName("IsFavorite")
    val isFavorite: Boolean,

    @SerialName("NoOrderTypeReasonText")
    val noOrderTypeReasonText: String? = null,

    @SerialName("Active")
    val active: Boolean,

    @SerialName("Link")
    val link: String,

    @SerialName("ShowTextInPriceButton")
    val showTextInPriceButton: Boolean,

    @SerialName("FilterSchemeID")
    val measure: Double? = null,

    @SerialName("Stickers")
    val stickers: List<JsonElement?>? = null,

    @SerialName("RemovableIngredients")
    val removableIngredients: List<JsonElement?>? = null,

    @SerialName("IngredientsSet")
    val ingredientsSet: List<JsonElement?>? = null,

    @SerialName("DescriptionType")
    val descriptionType: Int? = null,

    @SerialName("PersonalProductMessage")
    val personalProductMessage: String? = null
) {
    // Declared empty so that the plugin's generated serializer() and any extension functions have
    // a named companion to attach to, for example ConstructorDto.serializer().
    companion object
}
