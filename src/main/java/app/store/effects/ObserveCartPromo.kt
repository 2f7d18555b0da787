/*
 * Passes each effect emitted by the component's cart promo store to a CartPromoEffectCollector,
 * suspending while collection runs.
 */
package app.store.effects

import arora.multiplatform.components.application.menu.component.stocks.details.DefaultStockDetailsComponent
import mvi.store.cart.promo.CartPromoStore

suspend fun observeCartPromo(component: DefaultStockDetailsComponent) {
    val store = (component.clientStateStoreLazy.value as CartPromoStore)
    store.effects.collect(CartPromoEffectCollector(component))
}
