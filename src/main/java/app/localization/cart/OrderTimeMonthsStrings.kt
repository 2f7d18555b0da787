package app.localization.cart

import kotlinx.serialization.Serializable

/** The "orderTimeMonths" texts of the localization table, by key. */
@Serializable
data class OrderTimeMonthsStrings(
    val january: String,
    val february: String,
    val march: String,
    val april: String,
    val may: String,
    val june: String,
    val july: String,
    val august: String,
    val september: String,
    val october: String,
    val november: String,
    val december: String,
)
