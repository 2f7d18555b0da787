package app.localization.cart

import kotlinx.serialization.Serializable

/** The "orderSum" texts of the localization table, by key. */
@Serializable
data class PluralPhrases(
    val productsCountOne: String,
    val productsCountTwo: String,
    val productsCountFive: String,
    val pointsAccrual: String,
    val pointsWriteOff: String,
    val totalToPay: String,
    val delivery: String,
    val priorityDeliveryService: String,
    val priorityCooking: String,
    val serviceFee: String,
    val popupTitle: String,
)
