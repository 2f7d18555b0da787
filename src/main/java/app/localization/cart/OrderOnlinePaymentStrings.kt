package app.localization.cart

import kotlinx.serialization.Serializable

/** The "orderOnlinePayment" texts of the localization table, by key. */
@Serializable
data class OrderOnlinePaymentStrings(
    val title: String,
    val message: String,
    val paymentLinkButton: String,
    val changeOrderButton: String,
)
