package feature.user.additionalProduct.domain.repository

import app.cart.additionalproduct.data.AdditionalProductDto
import model.Result2

/** The products the cart offers beside its lines. */
interface AdditionalProductRepository {
    suspend fun loadProducts(): Result2<List<AdditionalProductDto>>
}
