/*
 * Activates a promo code by sending an ActivatePromoIntent, then collecting the promo store's
 * state with collectors that share one loadingModel.
 */
package app.presentation.mapping

import kotlin.jvm.internal.v_2
import mvi.store.cart.promo.ActivatePromoIntent

class CartPromoApplyJob(
    private val host: CartPromoHost,
    private val code: String,
) {
    suspend fun apply() {
        val loadingModel = v_2()
        this.host.promoStore.value.send(ActivatePromoIntent(this.code))
        // collect suspends this call for as long as the state flow keeps emitting.
        this.host.promoStore.value.state.collect(
            StateMappingCollector(ApplyResultCollector(this.host, loadingModel), this.host, loadingModel, this.code)
        )
    }

}
