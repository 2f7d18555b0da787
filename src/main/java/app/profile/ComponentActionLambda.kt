package app.profile

import app.account.ProfileComponentImpl

/** kind 2: the profile header's action (delete) opens the delete-profile dialog. */
class ComponentActionLambda(private val component: ProfileComponentImpl, private val kind: Int) : () -> Unit {
    override fun invoke() {
        component.openDeleteProfile()
    }
}
