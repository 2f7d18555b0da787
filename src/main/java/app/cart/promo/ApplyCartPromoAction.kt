/*
 * Runs the store repository's validatePromo with the promo code held by this action and returns
 * that suspending call's result.
 */
package app.cart.promo

import mvi.store.cart.promo.CartPromoStoreImpl

internal class ApplyCartPromoAction(
    private val store: CartPromoStoreImpl,
    private val promoCode: String
) {
    suspend fun run() = store.repository.validatePromo(promoCode)
}
