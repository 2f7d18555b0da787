package arora.multiplatform.components.application.menu.component.stocks

import state.StateHolder
import i9.StocksLocalization

interface StocksComponent {
    val model: StocksLocalization
    val slot: StateHolder
    val state: StateHolder

    fun onFilterClick()
    fun onFilterSelected()
    fun goBack()
    fun openCart()
    fun openStockDetails(stockId: String)

    /**
     * Marker for screen states. StocksErrorState and the mapper's results implement it.
     */
    interface Model
}
