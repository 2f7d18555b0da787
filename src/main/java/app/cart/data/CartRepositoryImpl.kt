package app.cart.data

import cart.CartStatusResponse
import core.network.api.ApiService
import feature.user.cart.domain.repository.CartRepository
import model.Failure
import model.Result2
import model.Success
import network.ApiResponse
import remote.CartChangeResult

/** The session's cart on the server (cart/add, cart/changeCount, cart/remove, cart/clear). */
class CartRepositoryImpl(private val apiService: ApiService) : CartRepository {

    // Modifiers go as "modifiers[]" parts of "id:count"; the rest as query parameters.
    override suspend fun addToCart(productId: String, optionId: String?, modifiers: Map<String, Int>, quantity: Int) =
        call("cart/add", mapOf("productId" to productId, "optionId" to optionId, "count" to quantity.toString()),
            modifiers.map { (id, count) -> "$id:$count" })

    override suspend fun updateQuantity(itemId: String, quantity: Int) =
        call("cart/changeCount", mapOf("itemId" to itemId, "count" to quantity.toString()))

    override suspend fun removeProduct(productId: String, quantity: Int) = call("cart/remove", mapOf("itemId" to productId, "quantity" to quantity.toString()))

    override suspend fun clearCart() = call("cart/clear", emptyMap())

    // A composed product's parts go as "halves[]" or "slots[]" parts of "key:value"; success tells the server's message about the add (its code, 0 for none).
    override suspend fun updateCartItem(halfLeft: Pair<*, *>, halfRight: Pair<*, *>, count: Int, cartId: String) =
        call("cart/add", mapOf("productId" to cartId, "count" to count.toString()),
            listOf(halfLeft, halfRight).map { "${it.first}:${it.second ?: ""}" }, "halves[]").changed()

    override suspend fun applyCartChanges(slots: LinkedHashMap<*, *>, productId: String, count: Int) =
        call("cart/add", mapOf("productId" to productId, "count" to count.toString()), slots.map { (slot, choice) -> "$slot:$choice" }, "slots[]").changed()

    private fun Result2<CartStatusResponse>.changed(): Result2<CartChangeResult> = if (this is Success) Success(CartChangeResult(data.info.code, data.info.message)) else this as Failure

    override suspend fun addDiscountProduct(productId: String, count: Int, discountTimeItemId: String) =
        call("cart/add", mapOf("productId" to productId, "count" to count.toString(), "discountTimeItemId" to discountTimeItemId))

    override suspend fun addForPoints(productId: String) =
        call("cart/add", mapOf("productId" to productId, "forPoints" to "true"))

    override suspend fun addGift(productId: String, birthday: Boolean) =
        call("cart/add", mapOf("productId" to productId, "gift" to "true", "birthday" to "true".takeIf { birthday }))

    /** A server error in the envelope is a Failure with its message, like a failed call. */
    private suspend fun call(path: String, query: Map<String, String?>, modifiers: List<String> = emptyList(), parts: String = "modifiers[]"): Result2<CartStatusResponse> =
        when (val result = apiService.post(
            path, ApiResponse.serializer(CartStatusResponse.serializer()),
            formData = modifiers.takeIf { it.isNotEmpty() }?.let { mapOf(parts to it) },
            headers = query.filterValues { it != null },
        )) {
            is Failure -> result
            is Success -> result.data.toResult()
        }
}
