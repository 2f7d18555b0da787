package app.reservation.slot

/**
 * id is sent as restaurantId when a reservation is submitted. A hall's card shows it as its
 * reservation button: [label], clickable when [isEnabled].
 */
data class Restaurant(
    val id: String,
    val name: String,
    val label: String = name,
    val isEnabled: Boolean = true,
)
