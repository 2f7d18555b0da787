/*
 * Pairs a language with a country code and a phone mask; toString names it Localization.
 */
package app.captcha

import localization.Lang
import masks.PhoneMask

data class PhoneLocalization(
    val localization: Lang,
    val countryCode: String,
    val mask: PhoneMask
) {
    override fun toString(): String =
        "Localization(localization=$localization, countryCode=$countryCode, mask=$mask)"
}
