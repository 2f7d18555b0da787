package arora.multiplatform.components.application.authV2.base

import phone.PhoneNumber

/**
 * Phone step callbacks; both onPhoneChanged and onPhoneInput take the raw string.
 */
interface AuthPhoneComponent {
    fun onSubmitClick()

    fun onCountrySelected(country: PhoneNumber)

    fun onPhoneChanged(phone: String)

    fun onBackClick()

    fun onPhoneInput(phone: String)

    fun onNextClick()
}
