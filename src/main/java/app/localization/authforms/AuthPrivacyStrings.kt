package app.localization.authforms

import kotlinx.serialization.Serializable

/** The "authPrivacy" texts of the localization table, by key. */
@Serializable
data class AuthPrivacyStrings(
    val privacy: String,
    val privacyLinkPart: String,
)
