package feature.nomenclature.product.domain.model

import com.google.firebase.messaging.s_2
import feature.nomenclature.api.ModifiersGroup
import feature.nomenclature.api.Option

/** A product as its details screen shows it: [priceModified] what it costs, [options] by their group's title. */
interface DetailProduct {
    val id: String
    val name: String
    val price: Double
    val priceModified: Double
    val options: Map<String, List<Option>>?
    val weight: Double

    fun hasOptions(): Boolean = !options.isNullOrEmpty()

    /** A constructor product: its groups are the parts it is built of. */
    interface Constructor : DetailProduct {
        val description: String?
        val macros: s_2?
        val modifiersGroups: List<ModifiersGroup>
    }
}
