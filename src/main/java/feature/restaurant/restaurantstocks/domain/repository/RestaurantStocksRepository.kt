/*
 * Declares where the restaurant's running stocks come from, returned as a Result2 list of
 * RestaurantStock.
 */
package feature.restaurant.restaurantstocks.domain.repository

import feature.restaurant.restaurantstocks.domain.model.RestaurantStock
import model.Result2

interface RestaurantStocksRepository {
    /** The restaurant's running stocks. */
    suspend fun getRestaurantStocks(): Result2<List<RestaurantStock>>
}
