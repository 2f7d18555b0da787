/*
 * Renders the screen for changing the main contact: a read-only phone field, an editable code
 * field, an error line, a countdown row and two buttons, all driven by the component's model, with
 * a captcha overlay on top. The model is observed as Compose state, so each new model value
 * recomposes the screen, while static texts come from the form state. Pressing the request button
 * calls requestCode and opens the captcha; the token from the captcha goes to onContactChanged and
 * closes it. A non-null timer in the model also closes the captcha, and the submit button calls
 * submit.
 */
package app.ui.changecontact

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import arora.multiplatform.components.application.cabinet.components.profile.changeMainContact.ChangeMainContactComponent
import app.components.AppButton
import app.profile.ErrorText
import app.theme.buttonContainer
import app.theme.textAccent
import app.theme.textPrimary
import app.util2.CaptchaWebView
import com.arkivanov.decompose.extensions.compose.subscribeAsState

@Composable
fun ChangeMainContent(component: ChangeMainContactComponent) {
    // Local flag for the captcha overlay; the request button opens it, and the captcha callbacks
    // or a non-null timer in the model close it.
    var showCaptcha by remember {
        mutableStateOf(false)
    }
    // When true, the request button shows the resend text even with no timer; pressing the button
    // resets it to false.
    var showPhoneError by  remember {
        mutableStateOf(false)
    }
    // Each field gets its own source, so their press and focus interactions stay separate.
    val interactionSource = remember { MutableInteractionSource() }
    val codeInteractionSource = remember { MutableInteractionSource() }
    // subscribeAsState turns the component's Decompose Value into Compose State, so this function
    // recomposes whenever the model changes; .value is the current snapshot.
    val model = component.getModelValue().subscribeAsState().value
    Box {
        Column(
            modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface, RectangleShape)
        ) {
            Text(
                text = component.getFormState().texts.title,
                modifier = Modifier.padding(start = 34.dp, end = 0.dp, top = 0.dp, bottom = 12.dp),
                color = MaterialTheme.colorScheme.textPrimary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyLarge
            )
            Text(
                text = component.getFormState().texts.subtitle,
                modifier = Modifier.padding(start = 34.dp, end = 34.dp, top = 0.dp, bottom = 24.dp),
                color = MaterialTheme.colorScheme.textPrimary,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium
            )
            // Read once so the code field's error outline and the error text below it come from
            // the same model value.
            val error = model.error
            Column(
                modifier = Modifier.padding(horizontal = 70.dp)
            ) {
                // The phone is shown but cannot be edited here; mask[0] is passed as limitChar, so
                // the mask must be non-empty or this indexing throws.
                PhoneNumberField(
                    value = model.phone,
                    label = component.getFormState().label,
                    isError = false,
                    readOnly = true,
                    placeholder = component.getFormState().texts.placeholder,
                    hint = component.getFormState().texts.hint,
                    limitChar = component.getFormState().texts.mask[0],
                    externalFocus = null,
                    onCallbackFilteredValue = component::onPhoneChange,
                    interactionSource = interactionSource,
                    supportingText = null
                )

                Row (
                    modifier = Modifier.padding(top = 24.dp),
                    verticalAlignment = Alignment.CenterVertically
                ){
                    val codeField = model.code
                    // The code field takes the same form label as the phone field.
                    val codeLabel = component.getFormState().label
                    // Weights 0.4 and 0.6 split the row, giving the caption two fifths and the
                    // code field three fifths of its width.
                    Text(
                        text = component.getFormState().texts.codeLabel,
                        modifier = Modifier.weight(0.4f).fillMaxWidth().padding(end = 16.dp),
                        color = MaterialTheme.colorScheme.textAccent,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleLarge.copy(fontSize = 20.sp)
                    )
                    // The code field is the input the user types into; its outline turns to error
                    // whenever the model carries a non-empty error.
                    PhoneNumberField(
                        value = codeField,
                        label = codeLabel,
                        modifier = Modifier.weight(0.6f),
                        isError = error.isNullOrEmpty().not(),
                        readOnly = false,
                        placeholder = component.getFormState().texts.codePlaceholder,
                        hint = component.getFormState().texts.codeHint,
                        limitChar = component.getFormState().texts.mask[0],
                        externalFocus = null,
                        onCallbackFilteredValue = component::onCodeChange,
                        interactionSource = codeInteractionSource,
                        supportingText = null
                    )
                }
            }
            // Null and empty errors both hide the text, which shares its value with the code
            // field's error outline.
            if (error.isNullOrEmpty().not()) {
                ErrorText(
                    text = error ?: "",
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 36.dp),
                )
            }

            // While the model has a timer, the captcha flag is written back to false during
            // composition, on every recomposition, so the overlay stays closed until the timer
            // becomes null; the row shows a spinner with the timer text.
            if (model.timer != null) {
                showCaptcha = false
                Row(
                    modifier = Modifier.padding(top = 34.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = MaterialTheme.colorScheme.textAccent
                    )
                    Text(
                        text = component.getFormState().texts.timerText,
                        modifier = Modifier.padding(start = 8.dp),
                        color = MaterialTheme.colorScheme.textAccent,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleLarge
                    )
                }
            }
            Row(
                modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // showPhoneError is cleared and the request sent before the overlay flag is set,
                // so the captcha opens on the next recomposition unless the model then carries a
                // timer, which clears it again.
                AppButton(
                    modifier = Modifier.height(48.dp).fillMaxWidth().weight(1f),
                    onClick = {
                        showPhoneError = false
                        component.requestCode()
                        showCaptcha = true
                    },
                    enabled = model.smsRequestButtonEnabled,
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.buttonContainer)
                ) {
                    Text(
                        text = if (model.timer != null || showPhoneError) {
                            component.getFormState().texts.resendCodeText
                        } else {
                            component.getFormState().texts.requestCodeText
                        },
                    )
                }
                // submit takes no arguments; the entered code reaches the component only through
                // onCodeChange.
                AppButton(
                    modifier = Modifier.padding(start = 8.dp).height(48.dp).fillMaxWidth().weight(1f),
                    onClick = { component.submit() },
                    enabled = model.changePhoneButtonEnabled
                ) {

                    Text(
                        text = component.getFormState().texts.changePhoneText,
                    )

                }
            }
        }
        // Drawn after the Column inside the Box, so it overlays the form, pinned to the top at
        // half the Box's height.
        if (showCaptcha) {
            CaptchaWebView(
                captchaHtml = component.getSlot().captchaUrl,
                baseUrl = component.getSlot().captchaHost,
                onGetToken = { token ->
                    component.onContactChanged(token)
                    showCaptcha = false
                },
                onHide = { showCaptcha = false },
                modifier = Modifier.align(Alignment.TopCenter).fillMaxWidth().fillMaxHeight(0.5f),
                hideProgress = false
            )
        }
    }
}

/** The screen in the compiled form ComponentRenderer2's kind 2 calls, and as ComponentRenderer.changeMainContact calls it. */
object ChangeMainContactScreen {
    /**
     * Calling the object like a function renders the screen.
     */
    @Composable
    operator fun invoke(component: ChangeMainContactComponent) = app.ui.changecontact.ChangeMainContent(component)

    /**
     * Forwards only the component; the composer and changed arguments are not passed on.
     */
    @Composable
    fun ChangeMainContent(component: ChangeMainContactComponent, composer: androidx.compose.runtime.Composer, changed: Int) = app.ui.changecontact.ChangeMainContent(component)
}
