/*
 * Applies a field edit to ChangePhoneModel and clears the error: kind 0 sets the phone and the SMS
 * button, and any other kind sets the code and the change button.
 */
package app.captcha

class ChangeFieldUpdater(
    val value: String,
    val kind: Int,
    val enabled: Boolean
) : (ChangePhoneModel) -> ChangePhoneModel {
    override fun invoke(it: ChangePhoneModel): ChangePhoneModel =
        when (kind) {
            0 -> it.copy(phone = value, error = null, smsRequestButtonEnabled = enabled)
            else -> it.copy(code = value, error = null, changePhoneButtonEnabled = enabled)
        }
}
