/*
 * Collects stocks-store states for one details screen and writes a matching model into the
 * component. Loading and idle map to fixed states, and errors keep their message. For loaded data,
 * it looks up the component's stockId and builds StockDetailsContent, or returns an error when no
 * stock has that id.
 */
package arora.multiplatform.components.application.menu.component.stocks.details

import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import mvi.store.restaurant.stocks.StocksData
import mvi.store.restaurant.stocks.StocksError
import mvi.store.restaurant.stocks.StocksIdle
import mvi.store.restaurant.stocks.StocksLoading
import mvi.store.restaurant.stocks.StocksStore

class StockDetailsStateCollector(val component: DefaultStockDetailsComponent) : FlowCollector<StocksStore.State> {
    /**
     * Each emitted state is handled in turn, so one model update finishes before the next state
     * arrives.
     */
    override suspend fun emit(value: StocksStore.State) = handleState(value)

    suspend fun handleState(state: StocksStore.State) {
        when (state) {
            StocksLoading -> component.updateModel { StockDetailsLoadingState }

            is StocksData -> {
                // The linear search for the first stock whose id matches runs on
                // Dispatchers.Default, off the collecting thread.
                val stock = withContext(Dispatchers.Default) {
                    state.stocks.firstOrNull { it.id == component.stockId }
                }

                // For example, if stockId is "42" and no loaded stock has that id, the model
                // becomes StockDetailsErrorState("Stock not found").
                val model = if (stock != null) {
                    val stockPrices = u_2.z(stock, component.configurationLazy.value.config.value.imageConfig)
                    // An empty teaser is stored as null. The label and button texts are read from
                    // localization at the moment each state arrives.
                    StockDetailsContent(
                        id = stock.id,
                        image = stockPrices.image,
                        imageRatio = stockPrices.ratio,
                        title = stock.title,
                        teaser = stock.teaser.ifEmpty { null },
                        description = stock.description,
                        promocode = stock.promocode,
                        promocodeLabel = component.localization().stocks.promocodeLabel,
                        promocodeButton = component.localization().stocks.promocodeButton
                    )
                } else StockDetailsErrorState("Stock not found")
                component.updateModel { model }
            }

            is StocksError -> component.updateModel {
                StockDetailsErrorState(state.message)
            }

            // Idle restores the initial state. Unlike StocksStateMapper, this collector does not
            // start the store.
            StocksIdle -> component.updateModel { StockDetailsInitialState }
        }
    }
}
