package arora.multiplatform.components.application.menu.component.stocks

import state.StateHolder
import i9.StocksLocalization
import stocks.Stock

interface StocksComponent {
    val model: StocksLocalization
    val slot: StateHolder
    val state: StateHolder

    fun onFilterClick()
    fun onFilterSelected()
    fun goBack()
    fun openCart()
    fun openStockDetails(stockId: String)

    /** The carousel's "show all": the list of all the stocks. */
    fun onShowAllClick()

    /** A stock tapped in the carousel or the list: its details. */
    fun onStockClicked(stock: Stock) = openStockDetails(stock.id)
    fun onStockClick(stock: Stock) = openStockDetails(stock.id)

    /**
     * Marker for screen states. StocksErrorState and the mapper's results implement it.
     */
    interface Model
}
