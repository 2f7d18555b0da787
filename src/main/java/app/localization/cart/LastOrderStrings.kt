package app.localization.cart

import kotlinx.serialization.Serializable

/** The "lastOrder" texts of the localization table, by key. */
@Serializable
data class LastOrderStrings(
    val detailedOrderButton: String,
)
