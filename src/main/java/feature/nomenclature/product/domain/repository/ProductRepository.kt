package feature.nomenclature.product.domain.repository

import api.ApiType
import feature.nomenclature.product.domain.model.DetailProduct
import model.Result2

/** The menu's products one by one, as their details screens need them. */
interface ProductRepository {
    suspend fun getProduct(productId: String, apiType: ApiType): Result2<DetailProduct>
}
