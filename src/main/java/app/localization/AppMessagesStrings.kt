package app.localization

import kotlinx.serialization.Serializable

/** The "appMessages" texts of the localization table, by key. */
@Serializable
data class AppMessagesStrings(
    val addToCartSuccess: String,
    val addToCartError: String,
    val addToCartSuccessNamed: String,
    val addToCartErrorNamed: String,
    val changeCountSuccess: String,
    val changeCountError: String,
)
