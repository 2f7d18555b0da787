/*
 * Turns one stocks-store state plus one client-state value into the stocks screen model. Data
 * becomes StocksContentState with per-stock images, idle and loading become StocksLoadingState,
 * and errors keep their message.
 */
package arora.multiplatform.components.application.menu.component.stocks

import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import mvi.store.clientState.ClientOrderInfo
import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.stocks.StocksData
import mvi.store.restaurant.stocks.StocksError
import mvi.store.restaurant.stocks.StocksIdle
import mvi.store.restaurant.stocks.StocksLoading
import mvi.store.restaurant.stocks.StocksStore
import stocks.Stock

class StocksStateMapper(val component: DefaultStocksComponent) {
    suspend operator fun invoke(state: StocksStore.State, clientState: ClientStateStore.State) = when (state) {
        StocksIdle -> {
            // The store has not loaded yet: start it and show loading meanwhile
            component.stocksStoreLazy.value.start(Vd.d(component.scope))
            StocksLoadingState
        }

        is StocksData -> {
            StocksContentState(
                state.stocks.map { stock ->
                    val stockPrices =
                        u_2.z(stock, component.configurationLazy.value.config.value.imageConfig)
                    // The arguments are positional, in the order id, title, teaser, image,
                    // isActive, ratio, so they must stay in the same order as Stock's constructor.
                    Stock(
                        stock.id,
                        stock.title,
                        stock.teaser,
                        stockPrices.image,
                        stock.isActive,
                        stockPrices.ratio
                    )
                },
                component.configurationLazy.value.config.value.brand.name != "Aldburg",
                component.configurationLazy.value.config.value.brand.filterEnabled,
                !(clientState as? ClientOrderInfo)?.order?.terminalId.isNullOrEmpty()
            )
        }

        is StocksError -> StocksErrorState(state.message)
        StocksLoading -> StocksLoadingState
    }
}
