package app.localization.cart

import kotlinx.serialization.Serializable

/** The "change" texts of the localization table, by key. */
@Serializable
data class LocaleStrings(
    val label: String,
    val placeholder: String,
)
