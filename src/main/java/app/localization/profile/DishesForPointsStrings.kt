package app.localization.profile

import kotlinx.serialization.Serializable

/** The "dishesForPoints" texts of the localization table, by key. */
@Serializable
data class DishesForPointsStrings(
    val notEnoughPoints: String,
    val title: String,
    val yourPoints: String,
    val whatIsPoints: String,
    val pointsIsCurrency: String,
    val doYouWantToGetMorePoints: String,
    val register: String,
    val availableDishes: String,
    val allDishes: String,
)
