/*
 * Maps the JSON of one product in a menu group's list onto Kotlin names for kotlinx.serialization,
 * using the server's capitalized keys. ID, Title, Price and PriceModified have no default, so
 * decoding fails when one of them is missing; any other key may be absent and takes its default.
 * The getters at the end have no backing field, so they are computed on each read and never
 * serialized.
 */
package dto

import image.Image2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A product as a menu group's list carries it (api/json/menu/list, "Product"). */
@Serializable
data class ProductInListDto(
    @SerialName("ID") val id: String,
    @SerialName("Title") val name: String,
    @SerialName("Type") val apiType: Int = 0,
    @SerialName("Active") val active: Boolean = true,
    @SerialName("InStopList") val inStopList: Boolean = false,
    @SerialName("Price") val price: Double,
    @SerialName("PriceModified") val priceModified: Double,
    @SerialName("OldPrice") val oldPrice: Double? = null,
    @SerialName("IsFavorite") val isFavorite: Boolean = false,
    @SerialName("Energy") val energy: Double? = null,
    @SerialName("Protein") val proteins: Double? = null,
    @SerialName("Fat") val fats: Double? = null,
    @SerialName("Carbohydrate") val carbohydrates: Double? = null,
    @SerialName("MaxInCart") val maxInCart: Int? = null,
    @SerialName("Stickers") val stickers: List<StickerTagDto>? = null,
    @SerialName("Options") val options: Map<String, List<OptionDto>>? = null,
    @SerialName("NormalImage") val normalImage: Image2? = null,
    @SerialName("SmallImage") val imageSmall: Image2? = null,
    @SerialName("CombineMobileImage") val imageCombineMobile: Image2? = null,
    @SerialName("ProductMobileImage") val imageProductMobile: Image2? = null,
    @SerialName("Tags") val tags: List<TagDto>? = null,
    @SerialName("ModifiersGroups") val modifiersGroups: List<ModifierGroupDto>? = null,
    @SerialName("Description") val description: String? = null,
    @SerialName("Measure") val weight: Double = 0.0,
    @SerialName("MeasureUnit") val measureUnit: String? = null,
    @SerialName("Code") val code: String? = null,
    @SerialName("IngredientsSet") val ingredients: List<IngredientDto>? = null,
    @SerialName("Nutrition") val nutrition: Map<String, String>? = null,
    @SerialName("Rating") val rating: Double? = null,
    @SerialName("SortWeight") val sortIndex: Int? = null,
    @SerialName("UseOptionsDescription") val useOptionsDescription: Boolean? = null,
    @SerialName("MaxCountModifiers") val maxCountModifiers: Int? = null,
    @SerialName("PersonalProductMessage") val personalProductMessage: String? = null,
) {
    // The names the top purchased tab (app.ui.screens.StateMapper kind 7) reads.
    val typeIndex get() = apiType
    // Returns a non-null Image2 even when SmallImage is absent; the normal, combine and product
    // images are not tried as fallbacks.
    val media get() = imageSmall ?: Image2("")
    // Counts whole units only: the weight is truncated, and zero, including any weight under 1
    // such as 0.7, yields null. For example, Measure 250.9 with MeasureUnit "g" gives "250 g", and
    // with no unit, orEmpty and trim leave "250".
    val weightText get() = if (weight.toInt() == 0) null else "${weight.toInt()} ${measureUnit.orEmpty()}".trim()
}
