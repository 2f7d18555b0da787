package feature.user.cart.domain.repository

import cart.CartStatusResponse
import model.Result2
import remote.CartChangeResult

// Класс: CartRepository
interface CartRepository { // Репозиторий
    /**
     * Each call changes the session's cart on the server; the cart itself comes back with the
     * client state, which the store reloads after a success.
     */
    suspend fun addToCart(productId: String, optionId: String?, modifiers: Map<String, Int>, quantity: Int): Result2<CartStatusResponse> // Добавление товара
    suspend fun updateQuantity(itemId: String, quantity: Int): Result2<CartStatusResponse> // Обновление количества
    /** Takes the line [productId] (its id) out of the cart; [quantity] as the line's Quantity. */
    suspend fun removeProduct(productId: String, quantity: Int): Result2<CartStatusResponse> // Удаление товара
    suspend fun clearCart(): Result2<CartStatusResponse> // Очистка корзины
    /** Adds [count] of the halves product [cartId], its halves each a (product id, option id or null) pair. */
    suspend fun updateCartItem(halfLeft: Pair<*, *>, halfRight: Pair<*, *>, count: Int, cartId: String): Result2<CartChangeResult>
    /** Adds [count] of a slot product [productId] (a lunch, a quarters pizza) with a choice for each of its slots (slot id to the chosen product's id). */
    suspend fun applyCartChanges(slots: LinkedHashMap<*, *>, productId: String, count: Int): Result2<CartChangeResult>

    /** Adds a gift of the applied promo code, or the user's birthday present. */
    suspend fun addGift(productId: String, birthday: Boolean = false): Result2<CartStatusResponse>

    /** Adds [count] of a time-limited discount's product at its action price (an applied promo code goes). */
    suspend fun addDiscountProduct(productId: String, count: Int, discountTimeItemId: String): Result2<CartStatusResponse>

    /** Adds the dish for points [productId]; the user's points pay for it. */
    suspend fun addForPoints(productId: String): Result2<CartStatusResponse>
} // Конец интерфейса
