package feature.nomenclature.product.domain.repository

import api.ApiType
import app.nomenclature.slot.Default
import feature.nomenclature.product.domain.model.DetailProduct
import model.Result2

/** The menu's products by id (api/json/menu/product). */
interface ProductRepository {
    /** One product as its details screen shows it. */
    suspend fun getProduct(productId: String, apiType: ApiType): Result2<DetailProduct>

    /** The products of [ids] in one request, in the server's order; unknown ids are left out. */
    suspend fun getProductsByIds(ids: List<String>): Result2<List<Default>>
}
