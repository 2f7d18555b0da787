package app.localization.cart

import kotlinx.serialization.Serializable

/** The "personCount" texts of the localization table, by key. */
@Serializable
data class PersonCountStrings(
    val title: String,
    val error: String,
)
