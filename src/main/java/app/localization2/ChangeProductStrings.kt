package app.localization2

import kotlinx.serialization.Serializable

/** The "changeProduct" texts of the localization table, by key. */
@Serializable
data class ChangeProductStrings(
    val title: String,
    val addToCardButton: String,
    val soldButtonLabel: String,
)
