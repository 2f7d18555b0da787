package arora.multiplatform.components.application.authV2.base

/**
 * Login callbacks; also routes to code login, registration and password recovery.
 */
interface AuthLoginComponent {
    fun onEmailChanged(email: String)

    fun onPasswordChanged(password: String)

    fun onSubmitClick()

    fun onBackClick()

    fun onPhoneChanged(phone: String?)

    fun onLoginWithCode()

    fun onRegisterClick()

    fun onForgotPassword()
}
