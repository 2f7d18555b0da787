/*
 * Clears the promo code: sends ClearPromoIntent, then hands the host's store to v_2.L with a copy
 * setting promocodeApplied false.
 */
package app.presentation.mapping

import com.google.crypto.tink.internal.v_2
import mvi.store.cart.promo.ClearPromoIntent

class CartPromoResetJob(private val host: CartPromoHost) {
    suspend fun reset() {
        this.host.promoStore.value.send(ClearPromoIntent)
        v_2.L(this.host.store) { model: PromoCodeModel -> model.copy(promocodeApplied = false) }
    }

}
