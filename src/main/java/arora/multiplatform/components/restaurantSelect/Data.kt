/*
 * Screen state holding the listed restaurants, the selected one (if any), and whether search is
 * shown along with its text.
 */
package arora.multiplatform.components.restaurantSelect

import models.RestaurantItem

data class Data(
    val restaurants: List<RestaurantItem>,
    val activeRestaurant: RestaurantItem?,
    val showSearch: Boolean,
    val searchText: String,
) : RestaurantSelectComponent.Model
