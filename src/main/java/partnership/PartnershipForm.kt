/*
 * Draws the partnership sheet from two sources: the slot's value, cast to Model, gives the field
 * values and flags, while component.state gives every text. Each field and the checkbox hand edits
 * straight back to the component, which owns the values. The button only raises a local flag that
 * shows the captcha web view. The token it returns goes to onWebsiteChanged and the flag drops
 * again. Success or error dialogs appear from the model's flags, and both close through onSubmit.
 */
package partnership

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.AppButton
import app.partnership.form.Model
import app.reservation.ui.AppTextField
import app.reservation.ui.ResultDialog
import app.util2.CaptchaWebView
import arora.multiplatform.components.application.contacts.partnership.PartnershipSlotComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * The partnership form (the contacts page's partnership sheet): its fields, the agreement, and the
 * button that opens the captcha; the captcha's token sends the request, its answer shows a dialog.
 */
@Composable
fun PartnershipForm(component: PartnershipSlotComponent) {
    // This flag lives only in composition, and the component never reads it.
    var showWebView by remember { mutableStateOf(false) }
    // The slot's value must be a Model, or the cast throws.
    val state = component.childSlot.subscribeAsState().value as Model
    val strings = component.state
    if (state.openSuccessDialog) ResultDialog(strings.successDialogTitle, strings.successDialogInfo, strings.dismissDialogButton, component::onSubmit, true)
    if (state.openErrorDialog) ResultDialog(strings.errorDialogTitle, strings.errorDialogInfo, strings.dismissDialogButton, component::onSubmit, false)
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Text(strings.title, Modifier.padding(bottom = 22.dp))
        AppTextField(state.name, component::onNameChanged, strings.namePlaceholder, "*", Modifier.padding(bottom = 8.dp))
        // maskNumber must not be empty, since only its first character is passed as maskChar.
        AppTextField(state.phone, component::onPhoneChanged, strings.phonePlaceholder, "*", Modifier.padding(bottom = 8.dp),
            masked = true, mask = strings.phoneMask, maskChar = strings.maskNumber[0])
        AppTextField(state.email, component::onEmailChanged, strings.emailPlaceholder, "*", Modifier.padding(bottom = 8.dp))
        AppTextField(state.message, component::onCommentChanged, strings.messagePlaceholder, "", Modifier.padding(bottom = 8.dp))
        Checkbox(state.checked, component::setAgreed)
        Text(strings.checkboxText)
        // The link text calls onDismiss and opens nothing itself.
        Text(strings.checkboxLink, Modifier.clickable { component.onDismiss() })
        AppButton(Modifier.fillMaxWidth().padding(vertical = 16.dp), { showWebView = true }, strings.sentMessageButton, state.enabledButton)
    }
    if (showWebView) CaptchaWebView(captchaHtml = "", baseUrl = state.baseUrl, onGetToken = { token ->
        component.onWebsiteChanged(token)
        showWebView = false
    }, onHide = { showWebView = false })
}
