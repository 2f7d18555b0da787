/*
 * Fetches several products in one POST to the same endpoint that loadProduct reads with GET,
 * sending all ids as form data under the single "Ids[]" key, and maps each returned ProductDto
 * through v_2.K.
 */
package app.menu.fetch

import app.nomenclature.slot.Default
import com.google.crypto.tink.internal.v_2
import kotlinx.serialization.builtins.ListSerializer
import model.Failure
import model.Result2
import model.Success
import network.model.ApiResponse
import product.modifier.group.ProductDto

suspend fun ModuleAppHolder.loadProducts(productIds: List<String>): Result2<List<Default>> {
    val serializer = ApiResponse.serializer(ListSerializer(ProductDto.serializer()))
    // The envelope is handled by mapToResult, whose lambda receives the decoded list. An empty
    // productIds list still sends a request.
    return when (
        val result = apiService.post(
            "api/json/menu/product",
            serializer,
            formData = mapOf(
                "Ids[]" to productIds
            )
        )
    ) {
        is Failure -> result
        is Success -> result.value.mapToResult { products -> products.map { v_2.K(it) } }
    }
}
