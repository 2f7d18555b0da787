package mvi.store.restaurant.stocks

/**
 * Failure state holding only the repository's message, with no stocks.
 */
data class StocksError(val message: String) : StocksStore.State {
    // Only the data state carries stocks; reading them from an error state fails the cast.
    override val data: StocksData
        get() = this as StocksData

    override fun toString(): String = "Error(message=$message)"
}
