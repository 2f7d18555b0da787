package feature.nomenclature.product.domain.model

import feature.nomenclature.api.Option

/** A product as its details screen shows it: [priceModified] what it costs, [options] by their group's title. */
interface DetailProduct {
    val id: String
    val name: String
    val price: Double
    val priceModified: Double
    val options: Map<String, List<Option>>?
}
