/*
 * Intent that the recommendations store passes to its add-to-cart action with productId and count.
 */
package mvi.store.cart.recommendations

data class AddToCart(val productId: String, val count: Int) : RecommendationsStore.Intent
