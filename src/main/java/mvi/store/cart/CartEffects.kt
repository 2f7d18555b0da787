package mvi.store.cart

/** A product went into the cart. */
data object ProductAddedEffect : CartStore.Effect

/** A product went into the cart (AddToCartRequest); [code] as its answer's info, the same as the ShowInfoSlot that follows. */
data class CheckoutSuccess(val code: Int) : CartStore.Effect

/** A line's count change or removal failed. */
data class RemoveProductError(val code: Int?, val message: String?) : CartStore.Effect

// The product screens' names for the add results: the lunch's add answers with CartProductChanged.
typealias AddedToCart = CartProductChanged
typealias ProductAddingErrorEffect = AddToCartError

/** A composed product (halves) went into the cart; [code] as its answer's alert. */
data class ItemAddedAlert(val code: Int) : CartStore.Effect

/** A composed product (a lunch) went into the cart; [product] as its answer's info code. */
data class CartProductChanged(val product: Int) : CartStore.Effect
