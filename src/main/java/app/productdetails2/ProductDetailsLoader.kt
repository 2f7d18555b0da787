/*
 * Fetches one product through the store's product repository, using the id and query set at
 * construction.
 */
package app.productdetails2

import api.ApiType
import mvi.store.nomenclature.productDetails.ProductDetailsStoreImpl

class ProductDetailsLoader(
    private val store: ProductDetailsStoreImpl,
    private val productId: String,
    private val query: ApiType,
) {
    suspend fun load() = store.productRepository.getProduct(productId, query)
}
