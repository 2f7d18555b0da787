package app.localization.cart

import kotlinx.serialization.Serializable

/** The "orderCompleteSuccess" texts of the localization table, by key. */
@Serializable
data class OrderCompleteSuccessStrings(
    val goToMenu: String,
    val trackOrder: String,
    val successTitle: String,
    val successDescription: String,
    val goToOrderHistoryButton: String,
)
