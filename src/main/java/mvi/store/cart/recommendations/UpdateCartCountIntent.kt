package mvi.store.cart.recommendations

/** Sets the count of the cart line [productId] (its index in the cart) to [count]. */
data class UpdateCartCountIntent(val productId: Int, val count: Int) : RecommendationsStore.Intent
