package mvi.store.restaurant.stocks

/** Not loaded yet: the screen starts the store. */
object StocksIdle : StocksStore.State {
    override val data: StocksData get() = this as StocksData
    override fun toString() = "Idle"
}

/** A load is running. */
object StocksLoading : StocksStore.State {
    override val data: StocksData get() = this as StocksData
    override fun toString() = "Loading"
}

// The store's own names for these two states.
typealias Loading = StocksIdle
typealias Fetching = StocksLoading

/** Loads the stocks. */
object LoadStocks : StocksStore.Intent

/** No stocks yet, under the name the grab-bag app.ui.screens.StateMapper uses. */
typealias StocksEmpty = StocksIdle
