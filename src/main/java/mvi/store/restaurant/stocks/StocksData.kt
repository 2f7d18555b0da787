package mvi.store.restaurant.stocks

internal data class StocksData(val stocks: List<*>) : StocksStore.State {
    /**
     * Returns itself, so reading data from this state never fails.
     */
    override val data: StocksData
        get() = this

    override fun toString(): String = "Data(stocks=$stocks)"
}
