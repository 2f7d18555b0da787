/*
 * Defines what the login screen calls and what it renders: callbacks for the form fields, submit,
 * back, code login, registration and password recovery. Model moves from Idle or Loading to Data,
 * which holds the form and captcha fields, or to Error. Texts carries the screen's fixed strings
 * plus tokenName, sid and requestMonitorTime.
 */
package arora.multiplatform.components.application.authV2.base

interface AuthLoginComponent {
    fun onEmailChanged(email: String)

    fun onPasswordChanged(password: String)

    fun onSubmitClick()

    fun onBackClick()

    fun onPhoneChanged(phone: String)

    fun onLoginWithCode()

    fun onRegisterClick()

    fun onForgotPassword()

    sealed interface Model {
        object Idle : Model

        /** The store is getting ready. */
        object Loading : Model

        data class Data(
            val phone: String,
            val password: String,
            val phoneLength: Int,
            val isLoading: Boolean,
            val isCaptchaVisible: Boolean,
            val captchaKey: String,
            val captchaBaseUrl: String,
            val error: String?,
        ) : Model {
            /** Login is possible: a full phone and a password. */
            val enabled: Boolean get() = phone.length == phoneLength && password.isNotEmpty() && !isLoading

            /**
             * Rebuilt on every read: the page html comes from captchaui.captchaPage for captchaKey
             * and is shown on captchaBaseUrl.
             */
            val captcha: Captcha get() = Captcha(captchaBaseUrl, captchaui.captchaPage(captchaKey))
        }

        /** The captcha page: its [html] shown on [url]. */
        data class Captcha(val url: String, val html: String)

        // An error screen whose message may be null.
        data class Error(val message: String?) : Model
    }

    data class Texts(
        val title: String,
        val subtitle: String,
        val phoneLabel: String,
        val passwordLabel: String,
        val forgotPassword: String,
        val submit: String,
        val register: String,
        val phoneHint: String,
        val tokenName: String,
        val sid: String,
        val requestMonitorTime: String,
    )
}
