/*
 * Fetches the additional products with a GET to cart/additionalProducts, decoding an envelope that
 * holds a list of AdditionalProductDto.
 */
package app.cart.additionalproduct.data

import core.network.api.ApiService
import feature.user.additionalProduct.domain.repository.AdditionalProductRepository
import kotlinx.serialization.builtins.ListSerializer
import model.Failure
import model.Success
import network.ApiResponse

/** The additional products of the session's restaurant (cart/additionalProducts). */
class AdditionalProductRepositoryImpl(private val apiService: ApiService) : AdditionalProductRepository {
    /**
     * A failed call is returned unchanged; on success, the envelope's own toResult produces the
     * result.
     */
    override suspend fun loadProducts() =
        when (val result = apiService.get("cart/additionalProducts", ApiResponse.serializer(ListSerializer(AdditionalProductDto.serializer())))) {
            is Failure -> result
            is Success -> result.data.toResult()
        }
}
