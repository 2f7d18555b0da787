package app.nomenclature.slot

import app.nomenclature.ApiType
import app.nomenclature.ModifiersGroupImpl
import app.nomenclature.OptionImpl

/** A default (not slot, not constructor) product loaded by id (api/json/menu/product). */
data class DefaultProductData(
    val id: String,
    val name: String,
    val apiType: ApiType,
    val active: Boolean,
    val inStopList: Boolean,
    val price: Double,
    val priceModified: Double,
    val isFavorite: Boolean,
    val maxInCart: Int?,
    val options: Map<String, List<OptionImpl>>?,
    val images: ProductImages,
    val modifiersGroups: List<ModifiersGroupImpl>?,
    val description: String?,
    val weight: Double,
)
