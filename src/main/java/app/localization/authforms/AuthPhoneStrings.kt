package app.localization.authforms

import kotlinx.serialization.Serializable

/** The "authPhone" texts of the localization table, by key. */
@Serializable
data class AuthPhoneStrings(
    val phoneLabel: String,
    val phonePlaceholder: String,
    val authVariantsTitle: String,
    val smsVariant: String,
    val telegramVariant: String,
    val callVariant: String,
)
