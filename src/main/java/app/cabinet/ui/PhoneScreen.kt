/*
 * Draws the phone step from the component's observed state. Error shows its message, Data shows
 * the form, and anything else shows a full-screen loader. The form has the title, a phone field
 * limited to digits, the list of code channels and, pinned to the bottom, the privacy notice and
 * the submit button. The back button and, when the state asks for it, the captcha dialog are drawn
 * over the form. Every input goes back to the component, and the screen keeps no state of its own.
 */
package app.cabinet.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.PhoneComponent
import app.di6.PhoneConstants
import arora.multiplatform.components.application.authV2.base.AuthPhoneComponent
import arora.multiplatform.components.application.authV2.base.AuthPhoneComponent.ButtonType
import captchaui.CaptchaDialog
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import designsystem.primaryText
import feature.application.localization.api.LocalizationProvider
import loaders.FullScreenLoader
import org.koin.compose.koinInject
import privacy.PrivacyNotice
import toolbar.BackButton
import uikit.AppButton

/**
 * The phone step: the number, the channel the code comes by, then the captcha; the button is
 * enabled once the number is complete and a channel chosen.
 */
@Composable
fun PhoneScreen(component: PhoneComponent) {
    // The channel labels come from the localization strings, not from the component's model.
    val variants = koinInject<LocalizationProvider>().strings.authPhone
    // Titles and labels come from the model; the changing values come from the separate observed
    // state.
    val texts = component.model
    // The else branch covers loading and any other model.
    when (val state = component.state.subscribeAsState().value) {
        is AuthPhoneComponent.Model.Error -> Text(state.message.orEmpty())
        is AuthPhoneComponent.Model.Data -> Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface)) {
            // The Box draws later children over earlier ones, so the bottom column and the back
            // button lie on top of this one.
            Column(Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(texts.title, Modifier.padding(top = 76.dp, bottom = 22.dp), color = MaterialTheme.colorScheme.primaryText, fontSize = 26.sp, fontWeight = FontWeight.SemiBold)
                // The field is controlled, so it shows state.phone and a keystroke appears only
                // after the component updates the state. Input keeps digits only, up to
                // phoneLength. For example, with a length of 10, pasting "912-345-67-89" gives
                // "9123456789" and an eleventh digit is dropped. The prefix is drawn beside the
                // value, so the value holds only the digits after it.
                OutlinedTextField(
                    value = state.phone,
                    onValueChange = { component.onPhoneChanged(it.filter(Char::isDigit).take(state.phoneLength)) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(texts.phoneLabel) },
                    placeholder = { Text(texts.phoneHint) },
                    prefix = { Text(PhoneConstants.PHONE_PREFIX) },
                    isError = state.error != null,
                    singleLine = true,
                )
                // The message also turns the field red through isError above.
                state.error?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
                Text(texts.channelsTitle, Modifier.padding(top = 16.dp))
                // One row per channel the state lists. The radio's onClick is null, so a tap
                // anywhere on the row passes the channel's type to onCountrySelected.
                state.buttons.forEach { button ->
                    Row(Modifier.fillMaxWidth().clickable { component.onCountrySelected(button.type) }, verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(button.isSelected, null)
                        // The when has no else, so a new ButtonType entry will not compile until
                        // it gets a label.
                        Text(when (button.type) {
                            ButtonType.Sms -> variants.smsVariant
                            ButtonType.Call -> variants.callVariant
                            ButtonType.Telegram -> variants.telegramVariant
                        })
                    }
                }
            }
            // Aligned to the bottom of the Box, so this column overlays the form.
            Column(Modifier.align(Alignment.BottomCenter).padding(16.dp).fillMaxWidth()) {
                PrivacyNotice(texts.agreement, component::onNextClick)
                // For example, with a phoneLength of 10, ten digits plus a selected channel enable
                // the button. Nine digits, or no channel selected, disable it. isLoading is passed
                // through as well.
                AppButton(
                    modifier = Modifier.padding(top = 16.dp).fillMaxWidth(),
                    onClick = component::onSubmitClick,
                    isLoading = state.isLoading,
                    enabled = state.phone.length == state.phoneLength && state.buttons.any { it.isSelected },
                ) { Text(texts.next) }
            }
            // Drawn after both columns, so it sits on top at the upper left.
            BackButton(Modifier.padding(start = 16.dp, top = 32.dp), component::onBackClick, 0.dp)
            // The dialog uses the state's captcha key and base URL and hands results to
            // onPhoneInput. Its trailing lambda does nothing, so only the state's flag removes the
            // dialog.
            if (state.isCaptchaVisible) {
                CaptchaDialog(state.captchaKey, state.captchaBaseUrl, component::onPhoneInput) {}
            }
        }
        else -> FullScreenLoader()
    }
}
