package app.localization.restaurant

import kotlinx.serialization.Serializable

/** The "ourRestaurants" texts of the localization table, by key. */
@Serializable
data class OurRestaurantsStrings(
    val screenTitle: String,
    val address: String,
    val workTime: String,
    val onlineTour: String,
    val howToGetThere: String,
    val enabledTableReservationButton: String,
    val disabledTableReservationButton: String,
)
