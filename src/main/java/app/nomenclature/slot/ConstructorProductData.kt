package app.nomenclature.slot

import com.google.firebase.messaging.s_2
import feature.nomenclature.api.ModifiersGroup
import feature.nomenclature.api.Option
import feature.nomenclature.product.domain.model.DetailProduct

/** A constructor product loaded by id (api/json/menu/constructor): the groups of parts it is built of, its pictures. */
data class ConstructorProductData(
    override val id: String,
    override val name: String,
    override val description: String?,
    override val price: Double,
    override val priceModified: Double,
    override val weight: Double,
    override val options: Map<String, List<Option>>?,
    override val modifiersGroups: List<ModifiersGroup>,
    val images: ProductImages,
    override val macros: s_2? = null,
) : DetailProduct.Constructor
