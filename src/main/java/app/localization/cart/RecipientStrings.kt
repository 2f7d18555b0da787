package app.localization.cart

import kotlinx.serialization.Serializable

/** The "recipient" texts of the localization table, by key. */
@Serializable
data class RecipientStrings(
    val nameLabel: String,
    val namePlaceholder: String,
    val phoneLabel: String,
    val phonePlaceholder: String,
    val countryCode: String,
    val title: String,
    val mask: String,
    val maskReplacementChar: String,
    val emailLabel: String,
    val emailPlaceholder: String,
)
