/*
 * Holds the phone-input settings: a captcha config and a country code passed in, plus a fixed
 * length of 10 and a mask whose X placeholders, counted 3+3+2+2, also total ten. Equality compares
 * only the two constructor values, while hashCode also mixes in the fixed fields. Those fields are
 * identical in every instance, so equal states still hash alike.
 */
package app.phone

import captcha.CaptchaConfig

class PhoneState(
    val captchaConfig: CaptchaConfig,
    val countryCode: String,
) {
    val phoneLength = 10

    val phoneMask = "(XXX) XXX-XX-XX"

    val phoneMaskNumberChar = 'X'

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneState) return false
        if (captchaConfig != other.captchaConfig) return false
        if (countryCode != other.countryCode) return false
        return true
    }

    override fun hashCode(): Int {
        var result = captchaConfig.hashCode()
        result = result * 31 + countryCode.hashCode()
        result = result * 31 + phoneLength.hashCode()
        result = result * 31 + phoneMask.hashCode()
        result = result * 31 + phoneMaskNumberChar.hashCode()
        return result
    }

    override fun toString(): String =
        "State(captchaConfig=$captchaConfig, countryCode=$countryCode, phoneLength=$phoneLength, phoneMask=$phoneMask, phoneMaskNumberChar=$phoneMaskNumberChar)"
}
