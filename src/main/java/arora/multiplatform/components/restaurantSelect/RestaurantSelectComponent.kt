/*
 * Contract of the restaurant picker: fixed localized labels, an observable Model state, and calls
 * to select a restaurant, change the search text or clear the search.
 */
package arora.multiplatform.components.restaurantSelect

import com.arkivanov.decompose.value.Value
import models.RestaurantItem
import models.RestaurantLabels

interface RestaurantSelectComponent {
    val model: RestaurantLabels
    val restaurantsState: Value<Model>

    fun selectRestaurant(item: RestaurantItem)
    fun updateSearchText(searchText: String)
    fun clearSearch()

    /** The screen's name for a listed restaurant. */
    typealias Restaurant = RestaurantItem

    interface Model
}
