package feature.nomenclature.product.domain.repository

import app.nomenclature.slot.DefaultProductData
import model.Result2

/** The menu's products by id (api/json/menu/product). */
interface ProductRepository {
    /** The products of [ids] in one request, in the server's order; unknown ids are left out. */
    suspend fun getProductsByIds(ids: List<String>): Result2<List<DefaultProductData>>
}
