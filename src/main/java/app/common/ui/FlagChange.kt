package app.common.ui

import app.account.ProfileFormData

/** A switch's change of the profile form: flag 2 is its first (SMS) switch, any other its second (e-mail). */
class FlagChange(private val flag: Int, private val value: Boolean) : (Any) -> Any {
    override fun invoke(model: Any): Any = (model as ProfileFormData).let {
        if (flag == 2) it.copy(smsSubscription = value) else it.copy(emailSubscription = value)
    }
}
