package restaurantitems

/** One of the chosen restaurant's items with its stock ([ItemDetails.count]). */
data class RestaurantItem(val details: ItemDetails)

data class ItemDetails(val count: Int)

/**
 * The chosen restaurant's items still in stock (kind 10 of app.referral.StoreStateMapper); the
 * last flag is set when the chain has one restaurant.
 */
data class AvailableItemsModel(
    val items: List<RestaurantItem>,
    val selected: RestaurantItem?,
    val error: String?,
    val isEnabled: Boolean,
    val isSingleRestaurant: Boolean,
)
