/*
 * Reacts to promo store effects: an activation error has its message shown through MessageBus, and
 * a success effect does nothing.
 */
package app.presentation.mapping

import kotlinx.coroutines.flow.FlowCollector
import messages.MessageBus
import mvi.store.cart.promo.ErrorActivationPromocode
import mvi.store.cart.promo.ActivationSuccessEffect
import mvi.store.cart.promo.CartPromoStore

class CartPromoEffectCollector private constructor() : FlowCollector<CartPromoStore.Effect> {
    override suspend fun emit(value: CartPromoStore.Effect) {
        when (value) {
            is ErrorActivationPromocode -> MessageBus.show(value.message)
            ActivationSuccessEffect -> Unit
        }
    }

    /**
     * One instance is enough because the collector has no fields, and the private constructor
     * allows no others.
     */
    companion object {
        val INSTANCE = CartPromoEffectCollector()
    }
}
