package app.localization.cart

import kotlinx.serialization.Serializable

/** The "orderCompleteError" texts of the localization table, by key. */
@Serializable
data class OrderCompleteErrorStrings(
    val errorTitle: String,
    val errorDescription: String,
    val returnToCheckout: String,
    val repeat: String,
)
