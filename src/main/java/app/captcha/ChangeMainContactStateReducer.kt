/*
 * Reduces change-contact failures into ChangePhoneModel and, for kind 2, keeps two MutableState
 * flags in step with a slot's child. Kinds 0 and 1 format the SmsRequestFailed or
 * ChangeContactFailed error with the component's auth-error strings, stop loading and set the
 * matching button to flag. Source and target are stored as Any, so each branch casts them, and a
 * kind paired with the wrong arguments fails at runtime.
 */
package app.captcha

import androidx.compose.runtime.MutableState
import errormessages.formatErrorMessage
import mvi.store.user.cabinet.changeMainContact.ChangeContactFailed
import mvi.store.user.cabinet.changeMainContact.ChangeMainContactStore
import mvi.store.user.cabinet.changeMainContact.SmsRequestFailed
import navigation.SlotState

class ChangeMainContactStateReducer private constructor(
    val kind: Int,
    val source: Any,
    val target: Any,
    val flag: Boolean
) : (Any) -> Any {
    /**
     * EffectCollector passes kind 0 for SMS failures and kind 1 for contact-change failures.
     */
    constructor(
        effect: ChangeMainContactStore.Effect,
        store: ChangeMainContactComponentImpl,
        flag: Boolean,
        kind: Int
    ) : this(kind, effect, store, flag)

    constructor(flag: Boolean, success: MutableState<Boolean>, dismiss: MutableState<Boolean>) :
            this(2, success, dismiss, flag)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any): Any =
        when (kind) {
            0 -> (o as ChangePhoneModel).copy(
                error = formatErrorMessage(
                    (source as SmsRequestFailed).error,
                    (target as ChangeMainContactComponentImpl).localizationProvider.strings.authErrors
                ),
                loading = false,
                smsRequestButtonEnabled = flag
            )
            1 -> (o as ChangePhoneModel).copy(
                error = formatErrorMessage(
                    (source as ChangeContactFailed).error,
                    (target as ChangeMainContactComponentImpl).localizationProvider.strings.authErrors
                ),
                loading = false,
                changePhoneButtonEnabled = flag
            )
            else -> {
                val model = o as SlotState
                val instance = model.child?.instance
                val success = source as MutableState<Boolean>

                // While a child is present, success turns true once and dismiss becomes !flag, so
                // flag false sets dismiss true. Later calls change nothing until the child is gone
                // and success resets.
                if (instance != null) {
                    if (!success.value) {
                        success.value = true
                        (target as MutableState<Boolean>).value = !flag
                    }
                } else {
                    if (success.value) {
                        success.value = false
                    }
                }
                // Kind 2 returns Unit rather than a model, because its work is done on the two
                // states.
                Unit
            }
        }
}
