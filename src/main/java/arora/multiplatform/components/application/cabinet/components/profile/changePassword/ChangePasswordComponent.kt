/*
 * Contract for the change-password dialog: separate current and new password callbacks, a
 * StateHolder of Model, submit and dismiss.
 */
package arora.multiplatform.components.application.cabinet.components.profile.changePassword

import changepassword.Model
import values.StateHolder

interface ChangePasswordComponent{
    fun onCurrentPasswordChanged(password:String)
     fun onNewPasswordChanged(password:String)
     fun getModelValue(): StateHolder<Model>

     fun submit()
     fun onDismiss()
}
