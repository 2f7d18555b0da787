package password

import changepassword.ChangePasswordComponentImpl
import com.arkivanov.decompose.ComponentContext

/** The password dialog under the profile's name for it; [onBack] closes it. */
fun ChangePasswordComponent(context: ComponentContext, onBack: () -> Unit) = ChangePasswordComponentImpl(context, onBack)
