package app.localization.cart

import kotlinx.serialization.Serializable

/** The "orderHistory" texts of the localization table, by key. */
@Serializable
data class OrderHistoryStrings(
    val orderHistory: String,
    val cabinetOrderHistory: String,
    val rate: String,
    val repeat: String,
    val orderOne: String,
    val orderTwo: String,
    val orderFive: String,
    val emptyHistory: String,
    val emptyInfo: String,
    val returnToMenu: String,
)
