package feature.nomenclature.api

import app.nomenclature.slot.ProductImages
import feature.nomenclature.product.domain.model.DetailProduct

/** A constructor product (written from its one implementation, app.nomenclature.slot.Constructor): the details' constructor, with its pictures and whether its options' descriptions are shown. */
interface ConstructorProduct : DetailProduct.Constructor {
    val images: ProductImages
    val useOptionsDescription: Boolean
}
