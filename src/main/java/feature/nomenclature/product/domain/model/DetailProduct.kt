package feature.nomenclature.product.domain.model

import com.google.firebase.messaging.s_2
import feature.nomenclature.api.ModifiersGroup
import feature.nomenclature.api.Option
import app.nomenclature.ApiType
import app.nomenclature.slot.ProductImages

/** A product as its details screen shows it: [priceModified] what it costs, [options] by their group's title. */
interface DetailProduct {
    val id: String
    val name: String
    val price: Double
    val priceModified: Double
    val options: Map<String, List<Option>>?
    val weight: Double

    /** The price before its modification ([price]; [priceModified] is what it costs). */
    val originalPrice: Double get() = price

    fun hasOptions(): Boolean = !options.isNullOrEmpty()

    /** A constructor product: its groups are the parts it is built of. */
    interface Constructor : DetailProduct {
        val description: String?
        val macros: s_2?
        val modifiersGroups: List<ModifiersGroup>
    }

    /** A default product: its images, description, kind, macros and modifier groups. */
    interface Default : ProductWithMods {
        val description: String?
        val type: ApiType
        val macros: s_2?
        val modifiersGroups: List<ModifiersGroup>?
    }

    /** A combo: the index of its kind. */
    interface Combo : ProductWithMods {
        val typeIndex: Int
    }

    /** A product of parts (halves, quarters): its kind and its slots, each with the products that fill it. */
    interface Slot : ProductWithMods {
        val slotType: catalog.ApiType
        val slots: List<Part>

        interface Part {
            val products: List<DetailProduct>
        }
    }
}

/** A product that a list shows whole (the products that contain another): a default, combo or slot product. */
sealed interface ProductWithMods : DetailProduct {
    val images: ProductImages
}
