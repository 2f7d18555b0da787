package mvi.store.cart.promo

/**
 * Carries the code exactly as given; no trimming or validation happens here.
 */
data class ActivatePromo(val promo: String) : CartPromoStore.Intent
