package app.localization.auth

import kotlinx.serialization.Serializable

/** The "authErrors" texts of the localization table, by key. */
@Serializable
data class AuthErrorsStrings(
    val unknown: String,
    val verificationFailed: String,
    val alreadyRegistered: String,
    val invalidMainContact: String,
    val clientWasNotFound: String,
    val noPermission: String,
    val passwordDoesNotMatchPattern: String,
    val passwordsDoesNotMatch: String,
    val passwordIsInvalid: String,
    val captchaWasNotVerified: String,
    val alreadyLoggedIn: String,
    val captchaNeedRefresh: String,
    val requiredFieldsWasNotFilledIn: String,
    val captchaV3Failed: String,
)
