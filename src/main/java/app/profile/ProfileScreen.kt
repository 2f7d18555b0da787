package app.profile

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.account.ProfileComponentImpl
import app.account.screenModel
import arora.multiplatform.components.application.cabinet.components.profile.changeMainContact.ChangeMainContactComponent
import arora.multiplatform.components.application.cabinet.components.profile.changePassword.ChangePasswordComponent
import arora.multiplatform.components.application.cabinet.components.profile.deleteProfileSlot.SelectDeleteReasonSlotComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * The profile screen at GuestRoute: the first commit's content (ProfileContentLambda, in a box with constraints as
 * its caller draws it) over the component's form, its dialogs (CommonUtils.ProfileDialogs: the deletion and the
 * gender), and the slots' other screens while open, each drawn by the first commit's ComponentRenderer: the deletion's
 * reasons, the password, the main contact (ChangeMainContent).
 */
@Composable
fun ProfileScreen(component: ProfileComponentImpl, padding: PaddingValues = PaddingValues()) {
    val model = component.state.subscribeAsState().value.screenModel(component.resources().strings.profile)
    BoxWithConstraints { ProfileContentLambda(padding, component, model)(this, currentComposer, 0) }
    CommonUtils.ProfileDialogs(component, currentComposer, 0)
    (component.birthdayState.subscribeAsState().value.child?.instance as? SelectDeleteReasonSlotComponent)?.let { ComponentRenderer.selectDeleteReason(it) }
    (component.captchaState.subscribeAsState().value.child?.instance as? ChangePasswordComponent)?.let { ComponentRenderer.changePassword(it) }
    (component.phoneState.subscribeAsState().value.child?.instance as? ChangeMainContactComponent)?.let { ComponentRenderer.changeMainContact(it) }
}
