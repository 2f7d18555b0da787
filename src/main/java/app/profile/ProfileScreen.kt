package app.profile

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.account.ProfileComponentImpl
import app.account.screenModel
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.captcha.ChangeMainContactComponentImpl
import arora.multiplatform.components.application.cabinet.components.profile.changePassword.ChangePasswordComponent
import arora.multiplatform.components.application.cabinet.components.profile.deleteProfileSlot.SelectDeleteReasonSlotComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * The profile screen at GuestRoute: the first commit's content (ProfileContentLambda, in a box with constraints as
 * its caller draws it) over the component's form, its dialogs (CommonUtils.ProfileDialogs: the deletion and the
 * gender), and the slots' other screens while open: the deletion's reasons, the password, the main contact.
 */
@Composable
fun ProfileScreen(component: ProfileComponentImpl, padding: PaddingValues = PaddingValues()) {
    val model = component.state.subscribeAsState().value.screenModel(component.resources().strings.profile)
    BoxWithConstraints { ProfileContentLambda(padding, component, model)(this, currentComposer, 0) }
    CommonUtils.ProfileDialogs(component, currentComposer, 0)
    (component.birthdayState.subscribeAsState().value.child?.instance as? SelectDeleteReasonSlotComponent)?.let { SelectDeleteReasonSlotScreen(it) }
    (component.captchaState.subscribeAsState().value.child?.instance as? ChangePasswordComponent)?.let { ChangePasswordScreen(it) }
    (component.phoneState.subscribeAsState().value.child?.instance as? ChangeMainContactComponentImpl)?.let { MainContactDialog(it) }
}

/**
 * The main contact's dialog: the new phone, its code asked for (after the captcha) and sent with the code. It stands for
 * the first commit's ChangeMainContent, whose request button follows ChangePhoneModel.smsRequestButtonEnabled, a flag
 * ChangeMainContactComponentImpl never raises on a typed phone (it sets phoneFieldEnabled).
 */
@Composable
private fun MainContactDialog(component: ChangeMainContactComponentImpl) {
    val model = component.state.subscribeAsState().value
    val strings = component.viewModel.localization
    Column(Modifier.padding(16.dp)) {
        Text(strings.title)
        Text(strings.subtitle)
        Text(strings.phoneFieldLabel)
        OutlinedTextField(model.phone, component::onPhoneChanged)
        TextButton(onClick = component::requestCode, enabled = !model.loading) { Text(strings.requestSmsButton) }
        Text(strings.codeFieldLabel)
        OutlinedTextField(model.code, component::onVerificationCodeChanged)
        // The server's refusal (a wrong code, a phone taken) as the store holds it.
        (model.error ?: component.getChangeMainContactStore().state.collectAsState().value.error)?.let { Text(it) }
        TextButton(onClick = component::submit) { Text(strings.changePhoneButton) }
    }
}

