/*
 * Success state of the stock store. Its data property returns the object itself, so callers read
 * stocks directly.
 */
package mvi.store.restaurant.stocks

import feature.restaurant.restaurantstocks.domain.model.RestaurantStock

data class StocksData(val stocks: List<RestaurantStock>) : StocksStore.State {
    override val data: StocksData
        get() = this

    override fun toString(): String = "Data(stocks=$stocks)"
}
