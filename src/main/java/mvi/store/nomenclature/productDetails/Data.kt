/*
 * Holds a loaded product with its chosen option, and returns itself as its own data.
 */
package mvi.store.nomenclature.productDetails

import feature.nomenclature.api.Option
import feature.nomenclature.product.domain.model.DetailProduct

data class Data(
    val product: DetailProduct,
    val activeOption: Option?,
) : ProductDetailsStore.State {
    override val data: Data
        get() = this
}
