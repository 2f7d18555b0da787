package arora.multiplatform.components.application.cabinet.components.profile.changeMainContact

import app.localization.profile.ChangeMainContactStrings

/** The main contact screen's texts and its phone field's label, from the "changeMainContact" table, and the contact's [phone]. */
class ChangeContactForm(strings: ChangeMainContactStrings, phone: String) {
    val texts = ChangeContactTexts(strings)
    val label = strings.phoneFieldLabel
    @JvmField val contact = ChangeContact(phone)
}

/** The contact being changed: its phone as typed. */
class ChangeContact(@JvmField val phoneNumber: String)

/** The screen's texts under the names it reads them by; [placeholder] and [codePlaceholder] are the fields' masks. */
class ChangeContactTexts(strings: ChangeMainContactStrings) {
    val title = strings.title
    val subtitle = strings.subtitle
    val placeholder = strings.maskForAndroid
    val hint = strings.maskForAndroid
    val mask = strings.maskNumberForAndroid
    val codeLabel = strings.codeFieldLabel
    val codePlaceholder = strings.maskForCode
    val codeHint = strings.codeFieldPlaceholder
    val timerText = strings.loading
    val resendCodeText = strings.newRequestSmsButton
    val requestCodeText = strings.requestSmsButton
    val changePhoneText = strings.changePhoneButton
}

/** The captcha the screen shows: its page and the host it is loaded on. */
data class ChangeContactCaptcha(val captchaUrl: String, val captchaHost: String)
