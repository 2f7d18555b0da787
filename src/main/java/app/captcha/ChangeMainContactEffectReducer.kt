/*
 * Applies one store effect to ChangePhoneModel; a kind that does not match the effect's class
 * throws ClassCastException.
 */
package app.captcha

import mvi.store.user.cabinet.changeMainContact.ChangeMainContactStore
import mvi.store.user.cabinet.changeMainContact.CodeLengthReceived
import mvi.store.user.cabinet.changeMainContact.TimerUpdated

class ChangeMainContactEffectReducer(
    val effect: ChangeMainContactStore.Effect,
    val kind: Int
) : (ChangePhoneModel) -> ChangePhoneModel {
    override fun invoke(it: ChangePhoneModel): ChangePhoneModel =
        when (kind) {
            // Kind 0 ends loading and disables both buttons until a field edit re-enables one.
            0 -> it.copy(
                codeLength = (effect as CodeLengthReceived).codeLength,
                loading = false,
                smsRequestButtonEnabled = false,
                changePhoneButtonEnabled = false
            )
            else -> {
                val x = effect as TimerUpdated
                // A remaining of 30 gives timer "30" and a disabled SMS button; a null remaining
                // clears the timer and re-enables the button.
                it.copy(
                    smsRequestButtonEnabled = x.remaining == null,
                    timer = x.remaining?.toString()
                )
            }
        }
}
