package mvi.store.cart

/** Adds [quantity] of a product with its option and modifier counts (id to count). */
data class AddToCartRequest(
    val productId: String,
    val quantity: Int = 1,
    val optionId: String? = null,
    val modifiers: Map<String, Int> = emptyMap(),
) : CartStore.Intent

/** Sets the count of the cart line at [index]; 0 removes it. */
data class CartQuantityChange(val index: Int, val count: Int) : CartStore.Intent

/** Adds an additional product (sauce, cutlery) from the cart's own section. */
data class AddCartItem(val productId: String, val quantity: Int) : CartStore.Intent

/** Empties the cart. */
data object ClearCart : CartStore.Intent

data object IncreaseCounter : CartStore.Intent

data object DecreaseCounter : CartStore.Intent

/** Sets the count of the cart line [slug] (its id), as the additional products' rows change it. */
data class SetProductCountRequest(val slug: String, val cant: Int) : CartStore.Intent

/** Removes the cart line [slug] (its id). */
data class RemoveFromCartRequest(val slug: String, val variantId: Int = 0) : CartStore.Intent

/** The cart as the recommendations read it once loaded. */
typealias LoadedCartState = CartData

/** Adds [quantity] of a product from the recommendations, with no option. */
data class AddToCartEvent(val productId: String, val quantity: Int, val modifiersIds: Map<String, Int>?, val comment: String?) : CartStore.Intent

/** Sets the count of the cart line at [productRoomId]; 0 removes it. */
data class EditCartEvent(val productRoomId: Int, val newQuantity: Int) : CartStore.Intent

/** The loaded cart under the name the gifts read. */
typealias CartContent = CartData

/** Adds the gift [productId] that the applied promo code offers, or the user's [birthday] present (replacing the one chosen). */
data class AddGiftAction(val productId: String, val quantity: Int = 1, val birthday: Boolean = false) : CartStore.Intent

/** Removes the gift line of [productId]. */
data class RemoveGiftAction(val productId: String) : CartStore.Intent
