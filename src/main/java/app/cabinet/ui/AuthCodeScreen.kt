/*
 * Draws the confirmation-code screen for a DefaultAuthCodeComponent, driven by that component's
 * state stream. Codes emitted by the injected AuthCodeHelper and codes typed into the field both
 * go through component.onCodeChange. Results delivered to the ResultListener go back to the helper
 * together with the Android context. Loading shows a full-screen loader, Empty draws nothing, and
 * Loaded lays out the form, the back button and an optional captcha dialog, with every user action
 * forwarded to the component's callbacks.
 */
package app.cabinet.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import authcomponent.DefaultAuthCodeComponent
import authhelper.AuthCodeHelper
import authstate.Empty
import authstate.Loaded
import authstate.Loading
import captchaui.CaptchaDialog
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import designsystem.CodeTextField
import designsystem.accent
import designsystem.hintText
import designsystem.primaryText
import designsystem.secondaryText
import loaders.FullScreenLoader
import org.koin.compose.koinInject
import privacy.PrivacyNotice
import toolbar.BackButton
import uikit.AppButton
import uikit.ResultListener

@Composable
fun AuthCodeScreen(component: DefaultAuthCodeComponent) {
    val context = LocalContext.current
    val helper: AuthCodeHelper = koinInject()

    // Keyed on the helper, so collection restarts only if a different helper is injected and stops
    // when the screen leaves composition. Each incoming code replaces the component's code just as
    // typing would.
    LaunchedEffect(helper) {
        helper.codes.collect { component.onCodeChange(it) }
    }

    ResultListener(null) { result -> helper.onResult(result, context) }

    // subscribeAsState recomposes the screen whenever the component publishes a new state; Loading
    // is matched by equality, while Empty and Loaded are matched by type.
    when (val state = component.state.subscribeAsState().value) {
        Loading -> FullScreenLoader()

        is Empty -> Unit

        is Loaded -> {
            // Remembered inside the Loaded branch, so a fresh requester is created each time the
            // screen enters Loaded again from another state.
            val focusRequester = remember { FocusRequester() }
            // Runs once per entry into Loaded, after composition has attached the requester to the
            // code field through its modifier, so the field takes focus without a tap.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }

            Box(
                Modifier
                    .systemBarsPadding()
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.surface)
            ) {
                Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                    val texts = component.texts
                    Text(
                        text = texts.title,
                        modifier = Modifier.padding(top = 76.dp, bottom = 22.dp),
                        color = MaterialTheme.colorScheme.primaryText,
                        fontSize = 26.sp,
                        fontWeight = FontWeight.SemiBold,
                    )

                    Text(
                        text = state.description,
                        color = MaterialTheme.colorScheme.secondaryText,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodyMedium,
                    )

                    Text(
                        text = state.phone,
                        color = MaterialTheme.colorScheme.primaryText,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyMedium,
                    )

                    val error = state.error
                    // The field gets the expected code length from the state, and its error flag
                    // is true whenever an error message is present.
                    CodeTextField(
                        state.code,
                        component::onCodeChange,
                        state.codeLength,
                        Modifier.focusRequester(focusRequester),
                        error != null,
                    )

                    AnimatedVisibility(
                        visible = error != null,
                        modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
                    ) {
                        // The content can still be drawn during the exit animation after the error
                        // has become null, so orEmpty keeps the text non-null.
                        Text(
                            text = state.error.orEmpty(),
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }

                    // Composed only when the state carries a hint; null leaves no empty text or
                    // padding behind.
                    state.hint?.let { hint ->
                        Text(
                            text = hint,
                            modifier = Modifier.padding(16.dp),
                            color = MaterialTheme.colorScheme.hintText,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.labelMedium,
                        )
                    }
                }

                // Aligned to the bottom of the Box and drawn over the full-size first column, so
                // the privacy notice and button stay at the screen bottom whatever the content
                // above.
                Column(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .padding(16.dp)
                        .fillMaxWidth()
                ) {
                    PrivacyNotice(component.texts.privacy, component::onPrivacyClick)

                    // The click sends the code from the state being displayed, and the button
                    // shows its loading look while either a load or a confirmation is in progress.
                    AppButton(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .height(48.dp)
                            .fillMaxWidth(),
                        onClick = { component.onConfirmClick(state.code) },
                        isLoading = state.isLoading || state.isConfirming,
                        contentPadding = PaddingValues(0.dp),
                        colors = ButtonColors(
                            containerColor = MaterialTheme.colorScheme.accent,
                            contentColor = MaterialTheme.colorScheme.primaryText,
                            disabledContainerColor = MaterialTheme.colorScheme.background,
                            disabledContentColor = MaterialTheme.colorScheme.secondaryText,
                        ),
                    ) {
                        AuthCodeButtonContent(state, component)
                    }
                }
            }

            // Emitted after the Box and outside it, so its position comes from the layout that
            // hosts this screen, not from the Box's alignment.
            BackButton(
                Modifier.padding(start = 16.dp, top = 32.dp),
                component::onBackClick,
                0.dp,
            )

            // Composed only while the state asks for it; both the received token and the dismissal
            // are handed to the component.
            if (state.isCaptchaVisible) {
                CaptchaDialog(
                    state.captcha.siteKey,
                    state.captcha.baseUrl,
                    component::onCaptchaTokenReceive,
                    component::onHideCaptcha,
                )
            }
        }
    }
}
