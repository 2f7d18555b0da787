package mvi.store.user.cabinet.changeMainContact

import captcha.CaptchaConfig
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import scope.ComponentScope
import xe.ContactVerificationType

/** Changing the user's main contact (phone): a code is sent to the new phone, and the phone with that code becomes the contact. */
interface ChangeMainContactStore {
    val state: StateFlow<PhoneState>
    val effects: SharedFlow<Effect>

    /** Runs [intent] in [scope] (the dialog's). */
    fun dispatch(intent: Intent, scope: ComponentScope)

    interface Intent
    interface Effect
}

/**
 * The dialog's data: [phonePrefix] the country code, [codeVerifyingCodeLength] the length of the
 * code sent (null until one is sent), [contactChanged] once the new phone is the main contact.
 */
data class PhoneState(
    val captchaConfig: CaptchaConfig,
    val phonePrefix: String,
    val codeVerifyingCodeLength: Int? = null,
    val contactChanged: Boolean = false,
    val error: String? = null,
) {
    val countryCode: String get() = phonePrefix
    val newContactInput: CaptchaConfig get() = captchaConfig
}

/** Send a code to [phone] (after the captcha gave [captchaToken]). */
data class RequestContactCode(
    val phone: String,
    val captchaToken: String,
    val verificationType: ContactVerificationType,
) : ChangeMainContactStore.Intent

/** Make [newContact] the main contact, confirmed by [code]. */
data class SubmitContactChange(val newContact: String, val code: String) : ChangeMainContactStore.Intent

// The intents under the names the store handles them by.
typealias ChangeMainContactVerify = RequestContactCode
typealias ChangeMainContactSubmit = SubmitContactChange

// The store's types under the short names its implementation uses.
typealias Intent = ChangeMainContactStore.Intent
typealias Effect = ChangeMainContactStore.Effect
