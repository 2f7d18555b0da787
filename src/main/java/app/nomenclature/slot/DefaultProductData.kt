package app.nomenclature.slot

import app.nomenclature.ApiType
import app.nomenclature.ModifiersGroupImpl
import app.nomenclature.OptionImpl
import com.google.firebase.messaging.s_2
import feature.nomenclature.product.domain.model.DetailProduct

/** A default (not slot, not constructor) product loaded by id (api/json/menu/product). */
data class DefaultProductData(
    override val id: String,
    override val name: String,
    val apiType: ApiType,
    val active: Boolean,
    val inStopList: Boolean,
    override val price: Double,
    override val priceModified: Double,
    val isFavorite: Boolean,
    val maxInCart: Int?,
    override val options: Map<String, List<OptionImpl>>?,
    override val images: ProductImages,
    val modifiersGroups: List<ModifiersGroupImpl>?,
    override val description: String?,
    override val weight: Double,
    val macros: s_2? = null,
    val maxCountModifiers: Int? = null,
) : DetailProduct.Default {
    override val type: ApiType get() = apiType
}
