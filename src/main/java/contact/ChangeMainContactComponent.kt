package contact

import app.captcha.ChangeMainContactComponentImpl
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.SharedFlow
import util.normalizePhone

/**
 * The profile's main-contact dialog: the code is asked for after the captcha ([requestCaptchaToken];
 * its tokens come in [captchaTokens]); once the phone is changed the profile shows it
 * ([onPhoneChange]) and the dialog closes ([onClose]).
 */
internal fun ChangeMainContactComponent(
    context: ComponentContext,
    onClose: () -> Unit,
    captchaTokens: SharedFlow<String>,
    requestCaptchaToken: () -> Unit,
    onPhoneChange: (String) -> Unit,
): ChangeMainContactComponentImpl {
    lateinit var component: ChangeMainContactComponentImpl
    component = ChangeMainContactComponentImpl(context, { onPhoneChange(normalizePhone(component.viewModel.countryCode + component.state.value.phone)); onClose() }, captchaTokens, requestCaptchaToken) {}
    return component
}
