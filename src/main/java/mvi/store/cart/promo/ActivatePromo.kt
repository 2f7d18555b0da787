package mvi.store.cart.promo

/**
 * Carries the code exactly as given; no trimming or validation happens here.
 */
data class ActivatePromo(val promo: String) : CartPromoStore.Intent

/** The name the promo field's apply job (app.presentation.mapping.CartPromoApplyJob) sends it by. */
typealias ActivatePromoIntent = ActivatePromo
