package mvi.store.cart

/** A product went into the cart. */
data object ProductAddedEffect : CartStore.Effect

/** A line's count change or removal failed. */
data class RemoveProductError(val code: Int?, val message: String?) : CartStore.Effect

// The product screens' names for the add results.
typealias AddedToCart = ProductAddedEffect
typealias ProductAddingErrorEffect = AddToCartError
