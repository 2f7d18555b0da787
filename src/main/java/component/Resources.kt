/*
 * Regroups the localization's authentication strings into small holder classes, so auth screens
 * read them by role rather than by the localization's own field names. Every value is read once,
 * when AuthResources is constructed.
 */
package component

import app.localization.Localization

/** The localization's texts grouped as the components read them. */
class Resources(val strings: Localization) {
    val auth = AuthResources(strings)
}

class AuthResources(l: Localization) {
    /**
     * Titles is filled by position, so smsPhone lands in defaultAuth and code comes last;
     * reordering either side swaps the shown titles.
     */
    val titles = Titles(l.authTitles.login, l.authTitles.registerPhone, l.authTitles.resetPasswordPhone, l.authTitles.smsPhone, l.authTitles.code)
    val loginForm = LoginForm(
        l.auth.enterThePhone, l.authLogin.phoneLabel, l.authLogin.passwordLabel, l.authLogin.newPasswordButton,
        l.authLogin.loginButton, l.authLogin.registerButton, l.authLogin.phonePlaceholder,
    )
    val phoneForm = PhoneForm(l.authPhone.phoneLabel, l.authPhone.authVariantsTitle, l.auth.goNext)
    /**
     * The privacy text and the part of it that serves as the link travel together.
     */
    val agreement = Agreement(l.authPrivacy.privacy, l.authPrivacy.privacyLinkPart)

    class Titles(val login: String, val register: String, val resetPassword: String, val defaultAuth: String, val code: String)

    class LoginForm(
        val subtitle: String, val phoneLabel: String, val passwordLabel: String, val forgotPassword: String,
        val submit: String, val register: String, val phoneHint: String,
    )

    class PhoneForm(val phone: String, val share: String, val next: String)

    class Agreement(val text: String, val link: String)
}
