package app.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.account.ProfileComponentImpl
import app.captcha.ChangeMainContactComponentImpl
import app.components.shared.DeleteProfileSlotComponentImpl
import app.components.shared.SelectDeleteReasonSlotComponentImpl
import arora.multiplatform.components.application.cabinet.components.profile.UserProfileComponent.Gender
import changepassword.ChangePasswordComponentImpl
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import gender.ChangeGenderComponent

/**
 * The profile screen (the first commit's own, ProfileContentLambda, is another version's): the form,
 * saving it, and its dialogs. ProfileComponentImpl's method names are its own: openChangePassword
 * saves, openContactSupport opens the main contact, openPointsDetails the gender, openUserRanks the
 * password, openDeleteProfile the deletion.
 */
@Composable
internal fun ProfilePage(component: ProfileComponentImpl) {
    val state = component.state.subscribeAsState().value
    val strings = component.resources().strings.profile
    fun field(title: String, value: String, onChange: (String) -> Unit) {
        Text(title)
        OutlinedTextField(value, onChange)
    }
    Column(Modifier.padding(16.dp)) {
        Text(strings.title, style = MaterialTheme.typography.titleLarge)
        field(strings.nameTitle, state.firstName) { v -> component.updateState { it.copy(firstName = v) } }
        field(strings.surnameTitle, state.lastName) { v -> component.updateState { it.copy(lastName = v) } }
        field(strings.emailTitle, state.email) { v -> component.updateState { it.copy(email = v) } }
        field(strings.birthdayTitle, state.birthday, component::setDisplayName)
        state.birthdayError?.let { Text(it) }
        Row {
            Text(strings.phoneTitle)
            Text(state.phone)
            TextButton(onClick = component::openContactSupport) { Text(strings.changeMainContactButton) }
        }
        Row {
            Text(strings.maleTitle)
            TextButton(onClick = component::openPointsDetails) {
                Text(when (state.gender) { Gender.Male -> strings.man; Gender.Female -> strings.woman; else -> strings.placeholder })
            }
        }
        TextButton(onClick = component::openUserRanks) { Text(strings.changePasswordTitle) }
        Text(strings.notifications)
        TextButton(onClick = { component.updateState { it.copy(smsSubscription = !it.smsSubscription) } }) {
            Text(strings.smsSending + if (state.smsSubscription) " ✓" else "")
        }
        TextButton(onClick = { component.updateState { it.copy(emailSubscription = !it.emailSubscription) } }) {
            Text(strings.emailSending + if (state.emailSubscription) " ✓" else "")
        }
        TextButton(onClick = component::openChangePassword, enabled = !state.isLoading) { Text(strings.save) }
        TextButton(onClick = component::openDeleteProfile) { Text(strings.delete) }
    }
    (component.formState.subscribeAsState().value.child?.instance as? DeleteProfileSlotComponentImpl)
        ?.let { DeleteProfileSlotScreen(it, component::openChangeGender) }
    (component.birthdayState.subscribeAsState().value.child?.instance as? SelectDeleteReasonSlotComponentImpl)
        ?.let { SelectDeleteReasonSlotScreen(it) }
    (component.captchaState.subscribeAsState().value.child?.instance as? ChangePasswordComponentImpl)
        ?.let { ChangePasswordScreen(it) }
    (component.phoneState.subscribeAsState().value.child?.instance as? ChangeMainContactComponentImpl)
        ?.let { MainContactDialog(it) }
    (component.genderState.subscribeAsState().value.child?.instance as? ChangeGenderComponent)
        ?.let { ChangeGenderSlotScreen.render(it, component.slots::closeChangeGenderSlot, null, 0) }
}

/** The new phone, its code asked for (after the captcha) and sent with the code. */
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
