package feature.nomenclature.product.domain.model

import app.nomenclature.ModifiersGroupImpl
import app.nomenclature.slot.ProductImages
import catalog.ApiType
import com.google.firebase.messaging.s_2
import feature.nomenclature.api.Option

/** A product as its details screen shows it (api/json/menu/product); [options] by option id. */
interface DetailProduct {
    val id: String
    val name: String
    val price: Double
    val originalPrice: Double
    val options: Map<String, Option>?

    /** A plain product (or combo) with its options and modifier groups. */
    data class Default(
        override val id: String,
        override val name: String,
        val apiType: ApiType,
        override val price: Double,
        override val originalPrice: Double,
        val description: String?,
        val weight: Double,
        val macros: s_2?,
        val images: ProductImages,
        override val options: Map<String, Option>?,
        val modifiersGroups: List<ModifiersGroupImpl>?,
        val maxCountModifiers: Int?,
        val maxInCart: Int?,
        val inStopList: Boolean,
        val isFavorite: Boolean,
    ) : DetailProduct
}
