package app.util3

import app.nomenclature.ApiType
import app.nomenclature.ModifiersGroupImpl
import app.nomenclature.OptionImpl
import app.nomenclature.StickerTagImpl
import app.nomenclature.TagImpl
import app.nomenclature.slot.ProductImages
import com.google.firebase.messaging.s_2
import feature.nomenclature.api.BannerInList

/** One entry of a menu group's list: a product, a row of banners, or nothing to show. */
sealed interface ListItem

data class Product(
    val id: String,
    val name: String,
    val apiType: ApiType,
    val active: Boolean,
    val inStopList: Boolean,
    val price: Double,
    val priceModified: Double,
    val oldPrice: Double?,
    val isFavorite: Boolean,
    val macros: s_2?,
    val maxInCart: Int?,
    val stickers: List<StickerTagImpl>?,
    val options: Map<String, List<OptionImpl>>?,
    val images: ProductImages,
    val tags: List<TagImpl>?,
    val modifiersGroups: List<ModifiersGroupImpl>?,
    val description: String?,
    val singleCategoryItemName: String?,
    val weight: Double,
    val measureUnit: String?,
    val code: String?,
    val ingredientsSet: List<String>?,
    val descriptionType: List<Pair<String, String>>?,
    val rating: Double,
    val sortIndex: Int?,
    val useOptionsDescription: Boolean,
    val maxCountModifiers: Int?,
    val personalProductMessage: String?,
    /** The menu group the product was listed in. */
    val categoryId: String = "",
    /** The group's name, set by the single-page menu's loader when the product is its group's only item; the card shows it. */
    val category: String? = null,
) : ListItem {
    /** The product as the page menu's model reads it: its kind, whether it is sold out; a list item carries no slots. */
    val type: ApiType get() = apiType
    val isStopped: Boolean get() = inStopList
    val slots: List<Any>? get() = null
}

data class BannerGroup(val id: String, val banners: List<BannerInList>) : ListItem

object EmptyItem : ListItem
