package app.localization.authforms

import kotlinx.serialization.Serializable

/** The "authTitles" texts of the localization table, by key. */
@Serializable
data class AuthTitlesStrings(
    val login: String,
    val smsPhone: String,
    val registerPhone: String,
    val resetPasswordPhone: String,
    val code: String,
)
