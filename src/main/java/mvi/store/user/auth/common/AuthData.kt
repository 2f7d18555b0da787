/*
 * Data state of the auth store. It holds the captcha page markup, the base URL, the phone input
 * format and the verification channels on offer. codeLength starts at 0, and codeError and
 * authVariant start at null. The toString override prints every field under the label Data,
 * including the phone.
 */
package mvi.store.user.auth.common

import vf.CodeError
import xe.ContactVerificationType

internal data class AuthData(
    val captchaHtml: String,
    val baseUrl: String = "https://shop.example",
    val countryCode: String,
    val phone: String = "",
    val maskedPhone: String = "",
    val codeLength: Int = 0,
    val codeError: CodeError? = null,
    val phoneLength: Int = 10,
    val phoneMask: String = "(XXX) XXX-XX-XX",
    val phoneMaskNumberChar: String = "X",
    val authVariant: ContactVerificationType? = null,
    val availableAuthVariants: ArrayList<ContactVerificationType>,
    val externalPhoneVerificationLink: String? = null,
) : AuthStore.State {

    override fun toString(): String =
        "Data(captchaHtml=$captchaHtml, baseUrl=$baseUrl, countryCode=$countryCode, phone=$phone, " +
            "maskedPhone=$maskedPhone, codeLength=$codeLength, codeError=$codeError, phoneLength=$phoneLength, " +
            "phoneMask=$phoneMask, phoneMaskNumberChar=$phoneMaskNumberChar, authVariant=$authVariant, " +
            "availableAuthVariants=$availableAuthVariants, externalPhoneVerificationLink=$externalPhoneVerificationLink)"
}
