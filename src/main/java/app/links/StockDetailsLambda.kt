package app.links

import Qd.D_2
import app.store.effects.ApplyCartPromo
import app.store.effects.ObserveCartPromo
import arora.multiplatform.components.application.menu.component.stocks.details.DefaultStockDetailsComponent
import mvi.store.restaurant.stocks.StocksStore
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
                // If stocks is null or no stock has stockId, productId is an empty string, and
                // ApplyCartPromo is still launched with it.
                val productId = (component.stocksStoreLazy.value.state.value as StocksStore.State).data.stocks?.firstOrNull { it.id == component.stockId }?.productId ?: ""
                // The apply effect is launched in component.scope before the observe effect. The
                // two are separate launches.
                D_2.r(
                    component.scope,
                    null,
                    null,
                    ApplyCartPromo(
                        stockModel = component,
                        value = productId,
                        continuation = null,
                    ),
                    3,
                )
                D_2.r(
                    component.scope,
                    null,
                    null,
                    ObserveCartPromo(
                        stockModel = component,
                        continuation = null,
                    ),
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
