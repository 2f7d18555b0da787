package login

import captcha.CaptchaConfig

/**
 * Immutable screen state; equality, hashCode and copy cover all its fields. The last two are the
 * login form's flags that LambdaDispatcher(26-28) sets (as LoginData).
 */
data class LoginState(
    val loading: Boolean,
    val phone: String,
    val password: String,
    val captchaConfig: CaptchaConfig,
    val phoneLength: Int,
    val showForgotPasswordButton: Boolean = false,
    val existingAccountSectionHeight: Boolean = false
) {
    override fun toString(): String =
        "Data(loading=$loading, phone=$phone, password=$password, captchaConfig=$captchaConfig, phoneLength=$phoneLength)"
}

/** The login screen's loaded state under the name LambdaDispatcher's kinds 26-28 use. */
typealias LoginData = LoginState
