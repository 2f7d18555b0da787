package mvi.store.nomenclature.productDetails

import model.ErrorType

/**
 * Holds the failure message and type in place of any loaded product.
 */
data class Error(
    val message: String,
    val type: ErrorType
) : ProductDetailsStore.State {
    // An error carries no product data, so this cast fails
    override val data: Data
        get() = this as Data
}
