/*
 * Extends BaseProduct with a price, a unit, and options keyed by String.
 */
package feature.nomenclature.api

import app.nomenclature.slot.ProductImages

interface ProductInList : BaseProduct {
    val price: Double
    val unit: ProductImages
    val options: Map<String, Option>
}
