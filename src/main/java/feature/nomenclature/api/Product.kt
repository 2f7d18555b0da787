package feature.nomenclature.api

import app.nomenclature.ApiType
import feature.nomenclature.product.domain.model.DetailProduct

/** A default product (written from its one implementation, app.nomenclature.slot.Default): its kind, and whether its options' descriptions are shown. */
interface Product : DetailProduct.Default {
    val apiType: ApiType
    val useOptionsDescription: Boolean

    override val type: ApiType get() = apiType
}
