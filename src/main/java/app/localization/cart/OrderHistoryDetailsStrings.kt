package app.localization.cart

import kotlinx.serialization.Serializable

/** The "orderHistoryDetails" texts of the localization table, by key. */
@Serializable
data class OrderHistoryDetailsStrings(
    val order: String,
    val address: String,
    val status: String,
    val comment: String,
    val orderPrice: String,
    val discount: String,
    val pointsToAwarded: String,
    val pointsToWrittenOff: String,
    val delivery: String,
    val pickup: String,
    val restaurant: String,
    val total: String,
    val rate: String,
    val repeat: String,
    val repeatOrderSuccess: String,
)
