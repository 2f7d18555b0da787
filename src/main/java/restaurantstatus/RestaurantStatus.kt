package restaurantstatus

/** Whether the restaurants are loaded, so the map can show them. */
sealed interface RestaurantStatus

object RestaurantAvailable : RestaurantStatus

object RestaurantUnavailable : RestaurantStatus
