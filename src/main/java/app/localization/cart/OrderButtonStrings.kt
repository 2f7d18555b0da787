package app.localization.cart

import kotlinx.serialization.Serializable

/** The "orderButton" texts of the localization table, by key. */
@Serializable
data class OrderButtonStrings(
    val sendOrderButton: String,
    val payOrderButton: String,
    val priceLabel: String,
    val sendDonate: String,
    val clientStateMessageTitle: String,
    val clientStateMessageConfirmOrderButton: String,
    val clientStateMessageBackButton: String,
    val info: String,
)
