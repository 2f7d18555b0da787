package restaurantchange

/** Published when the user switches to another restaurant. */
data class RestaurantChangeEvent(
    val id: String,
    val label: String,
)
