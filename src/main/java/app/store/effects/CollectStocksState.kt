/*
 * Feeds every stocks store state into a StockDetailsStateCollector for the component; the call
 * suspends for as long as the state flow keeps being collected.
 */
package app.store.effects

import arora.multiplatform.components.application.menu.component.stocks.details.DefaultStockDetailsComponent
import arora.multiplatform.components.application.menu.component.stocks.details.StockDetailsStateCollector
import mvi.store.restaurant.stocks.StocksStore

suspend fun collectStocksState(component: DefaultStockDetailsComponent) {
    val store = (component.stocksStoreLazy.value as StocksStore)
    (store as StocksStore).state.collect(StockDetailsStateCollector(component))
}
