package app.profile

import app.account.ProfileComponentImpl

/**
 * The profile screen's bound references to its component's actions, by [kind]: 5 change the main
 * contact, 6 change the password, 7 change the gender, 8 save the profile, 10 close the delete
 * dialog, anything else close the gender dialog. Each runs the component method that does it.
 */
class ComponentFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : kotlin.jvm.internal.g_2(arity, flags, owner, receiver, name, signature), () -> Any? {
    override fun invoke(): Any? {
        val component = receiver as ProfileComponentImpl
        when (kind) {
            5 -> component.openContactSupport()
            6 -> component.openUserRanks()
            7 -> component.openPointsDetails()
            8 -> component.openChangePassword()
            10 -> component.openChangeGender()
            else -> component.slots.closeChangeGenderSlot()
        }
        return Unit
    }
}
