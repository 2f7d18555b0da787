package app.localization.cart

import kotlinx.serialization.Serializable

/** The "orderOnlinePaymentProcessing" texts of the localization table, by key. */
@Serializable
data class OrderOnlinePaymentProcessingStrings(
    val title: String,
    val longOperationMessage: String,
    val error: String,
    val changeOrderButton: String,
)
