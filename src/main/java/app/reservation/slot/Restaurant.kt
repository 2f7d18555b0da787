package app.reservation.slot

/**
 * id is sent as restaurantId when a reservation is submitted.
 */
data class Restaurant(
    val id: String,
    val name: String
)
