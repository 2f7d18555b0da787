package app.menu.fetch

import api.ApiType
import core.network.api.ApiService
import feature.nomenclature.product.domain.repository.ProductRepository

/** The product repository over the menu's loaders (loadProduct, loadProducts, loadConstructor). */
class ModuleAppHolder(val apiService: ApiService) : ProductRepository {
    override suspend fun getProduct(productId: String, apiType: ApiType) = loadProduct(productId)

    override suspend fun getProductsByIds(ids: List<String>) = loadProducts(ids)
}
