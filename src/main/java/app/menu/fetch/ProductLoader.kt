/*
 * Fetches one product by id with a GET to the product endpoint and passes the ProductDto to v_2.K
 * only after both the transport result and the ApiResponse envelope succeed; either kind of
 * Failure is returned unchanged.
 */
package app.menu.fetch

import app.nomenclature.slot.Default
import com.google.crypto.tink.internal.v_2
import model.Failure
import model.Result2
import model.Success
import network.model.ApiResponse
import product.modifier.group.ProductDto

suspend fun ModuleAppHolder.loadProduct(productId: String): Result2<Default> {
    val serializer = ApiResponse.serializer(ProductDto.serializer())
    return when (val result = apiService.get("api/json/menu/product", serializer, mapOf("productId" to productId))) {
        is Failure -> result
        is Success -> when (val response = result.value.toResult()) {
            is Failure -> response
            is Success -> Success(v_2.K(response.value))
        }
    }
}
