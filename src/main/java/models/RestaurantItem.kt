package models

/** A restaurant as the restaurant choice lists it. */
data class RestaurantItem(
    val id: String,
    val name: String,
)
