package app.cabinet.ui

import app.auth.LoginComponent
import arora.multiplatform.components.application.authV2.base.AuthLoginComponent

/** The password login's texts as its screen reads them; the phone placeholder is the mask of '#'. */
class LoginCaptions(texts: AuthLoginComponent.Texts) {
    val title = texts.title
    val phoneLabel = texts.phoneLabel
    val phoneMask = texts.phoneHint
    val phoneHint = texts.phoneHint
    val phoneMaskChar = "#"
    val passwordHint = texts.passwordLabel
    val resetPassword = texts.forgotPassword
    val register = texts.register
    val loginText = texts.submit
}

val LoginComponent.captions: LoginCaptions get() = LoginCaptions(model)

// The screen's callbacks, by what the component's own members do.
fun LoginComponent.onPhoneChange(phone: String) = onPhoneChanged(phone)
fun LoginComponent.onPasswordChange(password: String) = onEmailChanged(password)
fun LoginComponent.onLoginClick() = onSubmitClick()
fun LoginComponent.onResetPasswordClick() = onForgotPassword()
fun LoginComponent.onCaptchaTokenReceive(token: String) = onPasswordChanged(token)
fun LoginComponent.onHideCaptcha() = onRegisterClick()
