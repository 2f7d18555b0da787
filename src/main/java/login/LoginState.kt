package login

import captcha.CaptchaConfig

/**
 * Immutable screen state; equality, hashCode and copy cover all five fields.
 */
data class LoginState(
    val loading: Boolean,
    val phone: String,
    val password: String,
    val captchaConfig: CaptchaConfig,
    val phoneLength: Int
) {
    override fun toString(): String =
        "Data(loading=$loading, phone=$phone, password=$password, captchaConfig=$captchaConfig, phoneLength=$phoneLength)"
}
