package mvi.store.cart.promo

/** No promo request has run yet, or one is about to set its result. */
data object Idle : CartPromoStore.State

/** The request failed: its message, and the server's reasons when it gave any. */
data class PromoFailureState(val message: String?, val errors: List<String>) : CartPromoStore.State

/** Takes the session's promo code off the order. */
data object ClearPromoIntent : CartPromoStore.Intent

/** The code was applied. */
data object ActivationSuccessEffect : CartPromoStore.Effect
