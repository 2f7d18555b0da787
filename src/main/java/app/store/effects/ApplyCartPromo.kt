/*
 * Submits a promo code to the component's cart promo store by sending it an ActivatePromo intent.
 */
package app.store.effects

import arora.multiplatform.components.application.menu.component.stocks.details.DefaultStockDetailsComponent
import mvi.store.cart.promo.ActivatePromo
import mvi.store.cart.promo.CartPromoStore

suspend fun applyCartPromo(component: DefaultStockDetailsComponent, promoCode: String) {
    val store = (component.clientStateStoreLazy.value as CartPromoStore)
    store.send(ActivatePromo(promoCode))
}
