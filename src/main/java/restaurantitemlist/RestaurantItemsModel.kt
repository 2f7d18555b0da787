package restaurantitemlist

import restaurantitems.RestaurantItem

/** All the chosen restaurant's items (kind 11 of app.referral.StoreStateMapper), in stock or not. */
data class RestaurantItemsModel(
    val items: List<RestaurantItem>,
    val selected: RestaurantItem?,
    val error: String?,
    val isEnabled: Boolean,
    val isSingleRestaurant: Boolean,
)
