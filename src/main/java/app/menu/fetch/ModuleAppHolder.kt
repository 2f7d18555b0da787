package app.menu.fetch

import api.ApiType
import core.network.api.ApiService
import feature.nomenclature.product.domain.repository.ProductRepository

/** The product repository over the menu's loaders (loadProduct, loadProducts, loadConstructor, SlotMenuLoader). */
class ModuleAppHolder(val apiService: ApiService) : ProductRepository {
    // Halves, quarters and a lunch are slot products: their parts come from the slot's own load.
    // A constructor comes with the groups it is built of (loadConstructor).
    override suspend fun getProduct(productId: String, apiType: ApiType) =
        if (apiType in listOf(ApiType.API_HALVES, ApiType.API_QUARTERS, ApiType.API_LAUNCH_PRODUCT)) SlotMenuLoader(this, productId).load()
        else if (apiType == ApiType.API_CONSTRUCTORS) loadConstructor(productId)
        else loadProduct(productId)

    override suspend fun getProductsByIds(ids: List<String>) = loadProducts(ids)
}
