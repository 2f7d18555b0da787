package app.localization.auth

import kotlinx.serialization.Serializable

/** The "auth" texts of the localization table, by key. */
@Serializable
data class AuthStrings(
    val enterThePhone: String,
    val alreadyHaveAccount: String,
    val enter: String,
    val resendNewCode: String,
    val goNext: String,
    val agreement: String,
    val enterTheCode: String,
    val weSentSmsToNumber: String,
    val resendCodeButton: String,
    val resendCodeTimer: String,
    val wrongSmsCode: String,
)
