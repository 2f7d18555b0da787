package app.localization.cart

import kotlinx.serialization.Serializable

/** The "inHall" texts of the localization table, by key. */
@Serializable
data class InHallStrings(
    val singleTablePlaceholder: String,
    val tableNumber: String,
    val selectTitle: String,
    val selectButton: String,
)
