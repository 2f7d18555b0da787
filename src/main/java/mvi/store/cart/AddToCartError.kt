/*
 * Effect carrying the message shown when adding to the cart fails.
 */
package mvi.store.cart

data class AddToCartError(
    val message: String,
) : CartStore.Effect
