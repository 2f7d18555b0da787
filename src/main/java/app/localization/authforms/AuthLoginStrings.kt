package app.localization.authforms

import kotlinx.serialization.Serializable

/** The "authLogin" texts of the localization table, by key. */
@Serializable
data class AuthLoginStrings(
    val title: String,
    val phoneLabel: String,
    val phonePlaceholder: String,
    val passwordLabel: String,
    val passwordPlaceholder: String,
    val newPasswordButton: String,
    val registerButton: String,
    val loginButton: String,
)
