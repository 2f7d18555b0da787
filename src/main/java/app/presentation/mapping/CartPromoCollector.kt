/*
 * Forwards each effect from the host's promo store to the shared effect collector.
 */
package app.presentation.mapping

class CartPromoCollector(private val host: CartPromoHost) {
    suspend fun collectEffects() {
        this.host.promoStore.value.effects.collect(CartPromoEffectCollector.Companion.INSTANCE)
    }

}
