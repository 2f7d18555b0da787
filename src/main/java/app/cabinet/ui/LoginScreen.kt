/*
 * Renders the login screen from the component's observable state. The idle state shows an empty
 * placeholder, the loading state shows nothing, and the form state shows phone and password
 * fields, an optional error line, three bottom buttons, a back button and, when requested, a
 * captcha web view. Every input change and click is passed to the component. The screen itself
 * keeps only focus requesters and interaction sources, remembered across recompositions. On first
 * show the phone field takes focus, "next" moves focus to the password field, and from there
 * "next" submits.
 */
package app.cabinet.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.l
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.LoginComponent
import app.auth.model.LoginFormState
import app.auth.model.LoginIdleState
import app.auth.model.LoginLoadingState
import app.buttons.ActionButton
import app.compose4.ThemedTextField
import app.navigation.BaseBackButton
import app.placeholder.EmptyStateContent
import app.profile.ErrorText
import app.theme.textDisabled
import app.theme.textPrimary
import app.ui.changecontact.PhoneNumberField
import app.util2.CaptchaWebView
import com.arkivanov.decompose.extensions.compose.subscribeAsState

@Composable
fun LoginScreen(component: LoginComponent) {
    // subscribeAsState turns the component's state into Compose State, so each new state value
    // recomposes the screen.
    val state by component.state.subscribeAsState()

    // Binding the value to s lets the branches smart-cast it, which the delegated state property
    // cannot do. The form branch then reads phone, password and error fields directly.
    when (val s = state) {
        // The idle state shows only the shared empty placeholder, with no fields or buttons.
        LoginIdleState -> {
            EmptyStateContent()
        }

        is LoginLoadingState -> {}

        is LoginFormState -> {
            val localFocus = LocalFocusManager.current
            // Each requester is remembered so the same instance that is attached through
            // focusRequester receives later requestFocus calls.
            val focus = remember { FocusRequester() }
            val passwordFocus = remember { FocusRequester() }
            val kc = LocalSoftwareKeyboardController.current
            val interactionSource = remember { MutableInteractionSource() }
            val passwordInteractionSource = remember { MutableInteractionSource() }

            // The key is the remembered requester, so this runs once when the form first enters
            // composition and not on each state update. It runs after composition, once the phone
            // field's modifier has attached the requester.
            LaunchedEffect(focus) { focus.requestFocus() }

            // The captions come from the component, not from the state, so labels stay the same
            // while form values change.
            val captions = component.captions

            Box(
                modifier = Modifier.l().fillMaxSize().background(MaterialTheme.colorScheme.surface)
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = captions.title,
                        modifier = Modifier.padding(top = 72.dp, bottom = 22.dp),
                        color = MaterialTheme.colorScheme.textPrimary,
                        fontSize = 26.sp,
                        fontWeight = FontWeight.f,
                    )

                    // Calling first() on the mask character throws if phoneMaskChar is empty, so
                    // the captions must supply at least one character.
                    PhoneNumberField(
                        s.phone,
                        captions.phoneLabel,
                        Modifier.fillMaxWidth().padding(horizontal = 16.dp).focusRequester(focus),
                        false,
                        true,
                        captions.phoneMask,
                        captions.phoneHint,
                        captions.phoneMaskChar.first(),
                        onValueChange = component::onPhoneChange,
                        interactionSource = interactionSource,
                        // Moves focus on to the password field
                        onNext = { passwordFocus.requestFocus() }
                    )

                    // The error flag and the bottom padding both depend on s.error. With an error
                    // the gap shrinks from 16.dp to 8.dp and the ErrorText's own 16.dp bottom
                    // padding follows. Pressing "next" here hides the keyboard, clears focus and
                    // calls onLoginClick only when s.enabled is true, the same condition that
                    // enables the login button.
                    ThemedTextField(
                        s.password,
                        captions.passwordHint,
                        Modifier.fillMaxWidth()
                            .padding(
                                start = 16.dp,
                                top = 16.dp,
                                end = 16.dp,
                                bottom = if (s.error != null) 8.dp else 16.dp
                            )
                            .focusRequester(passwordFocus),
                        s.error != null,
                        passwordInteractionSource,
                        onValueChange = component::onPasswordChange,
                        onNext = {
                            kc?.hide()
                            localFocus.clearFocus()
                            if (s.enabled) component.onLoginClick()
                        }
                    )

                    // Inside this check orEmpty just yields the error text as a non-null String
                    // for ErrorText. Start alignment overrides the column's centering for this
                    // line only.
                    if (s.error != null) {
                        ErrorText(
                            s.error.orEmpty(),
                            Modifier.align(Alignment.Start).padding(bottom = 16.dp).padding(horizontal = 16.dp)
                        )
                    }
                }

                // This column is pinned to the bottom center of the full-size Box and is declared
                // after the form column, so it draws over the form where they meet.
                Column(modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter)) {
                    // The reset-password and register buttons use the background colour in both
                    // enabled and disabled states, so only the text colour shows the difference.
                    ActionButton(
                        Modifier.padding(horizontal = 16.dp).height(48.dp).fillMaxWidth(),
                        component::onResetPasswordClick,
                        colors = ButtonColors(
                            containerColor = MaterialTheme.colorScheme.background,
                            contentColor = MaterialTheme.colorScheme.textPrimary,
                            disabledContainerColor = MaterialTheme.colorScheme.background,
                            disabledContentColor = MaterialTheme.colorScheme.textDisabled
                        ),
                        content = { Text(component.captions.resetPassword) }
                    )

                    ActionButton(
                        Modifier.padding(horizontal = 16.dp, vertical = 12.dp).height(48.dp).fillMaxWidth(),
                        component::onRegisterClick,
                        colors = ButtonColors(
                            containerColor = MaterialTheme.colorScheme.background,
                            contentColor = MaterialTheme.colorScheme.textPrimary,
                            disabledContainerColor = MaterialTheme.colorScheme.background,
                            disabledContentColor = MaterialTheme.colorScheme.textDisabled
                        ),
                        content = { Text(component.captions.register) }
                    )

                    // The login button's enabled flag is s.enabled, which also gates the keyboard
                    // submit from the password field.
                    ActionButton(
                        Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp).height(48.dp).fillMaxWidth(),
                        component::onLoginClick,
                        captions.loginText,
                        true,
                        s.enabled
                    )
                }
            }

            // The back button sits in its own Box declared after the main Box, so it is drawn on
            // top at the top-left offset.
            Box {
                BaseBackButton(
                    Modifier.padding(start = 16.dp, top = 32.dp),
                    component::onBackClick,
                    0
                )
            }

            // The captcha web view is composed last, so it draws over the whole form. Its token is
            // passed to onCaptchaTokenReceive and its dismissal to onHideCaptcha; the component
            // then decides whether isCaptchaVisible stays true.
            if (s.isCaptchaVisible) {
                val captcha = s.captcha
                CaptchaWebView(
                    baseUrl = captcha.url,
                    captchaHtml = captcha.html,
                    onGetToken = component::onCaptchaTokenReceive,
                    onHide = component::onHideCaptcha
                )
            }
        }
    }
}
