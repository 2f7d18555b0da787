package app.links

import Qd.D_2
import app.store.effects.applyCartPromo
import app.store.effects.observeCartPromo
import arora.multiplatform.components.application.menu.component.stocks.details.DefaultStockDetailsComponent
import mvi.store.restaurant.stocks.StocksData
import kotlin.jvm.functions.Function0

/**
 * Actions of the stock details component, selected by [kind].
 */
class StockDetailsLambda
(
    val component: DefaultStockDetailsComponent,
    val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                // If no stock has stockId, the promo code is an empty string, and applyCartPromo
                // is still launched with it.
                val productId = (component.stocksStoreLazy.value.state.value as StocksData).stocks.firstOrNull { it.id == component.stockId }?.promocode ?: ""
                // The apply effect is launched in component.scope before the observe effect. The
                // two are separate launches.
                D_2.r(
                    component.scope,
                    null,
                    null,
                    { applyCartPromo(component, productId) },
                    3,
                )
                D_2.r(
                    component.scope,
                    null,
                    null,
                    { observeCartPromo(component) },
                    3,
                )
            }

            1 -> {
                component.loadDetails()
            }

            else -> {
                // Every kind other than 0 and 1 dismisses the component.
                component.dismiss()
            }
        }
    }
}
