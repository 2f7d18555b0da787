/*
 * Calls the store repository's applyCartPromo once, with no arguments, and returns its result.
 */
package app.cart.promo

import mvi.store.cart.promo.CartPromoStoreImpl

internal class LoadCartPromosAction(
    private val store: CartPromoStoreImpl
) {
    suspend fun run() = store.repository.applyCartPromo()
}
