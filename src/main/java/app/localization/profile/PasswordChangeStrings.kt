package app.localization.profile

import kotlinx.serialization.Serializable

/** The "passwordChange" texts of the localization table, by key. */
@Serializable
data class PasswordChangeStrings(
    val title: String,
    val passwordLabel: String,
    val confirmPasswordLabel: String,
    val successButton: String,
    val cancelButton: String,
    val passwordRules: String,
)
