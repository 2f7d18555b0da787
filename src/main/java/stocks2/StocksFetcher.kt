/*
 * Loads restaurant stocks by delegating directly to the store's repository.
 */
package stocks2

import mvi.store.restaurant.stocks.RestaurantStocksStore

internal class StocksFetcher(private val store: RestaurantStocksStore) {
    suspend fun fetch() = store.repository.getRestaurantStocks()
}
