package app.localization.cart

import kotlinx.serialization.Serializable

/** The "shortDaysOfWeek" texts of the localization table, by key. */
@Serializable
data class IconButtonFrame(
    val monday: String,
    val tuesday: String,
    val wednesday: String,
    val thursday: String,
    val friday: String,
    val saturday: String,
    val sunday: String,
)
