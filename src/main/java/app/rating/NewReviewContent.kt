package app.rating

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.loading.LoadingContent
import arora.multiplatform.components.application.contacts.reviews.newReview.slot.ChangeCitySlotComponent
import captchaui.CaptchaDialog
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import dialogs.AppDialogs
import feedback2.FeedbackData
import feedback2.FeedbackError
import feedback2.NewReviewComponentImpl
import ui.order.OrderActionLambda

/**
 * The new review (LoyaltyRoute): the form once loaded, with its place's slot (the places to choose from); its send
 * button asks for the captcha, whose token goes to the first commit's check and send (OrderActionLambda kind 15);
 * then how the send went (success leaves the screen, as does the error's Ok).
 */
@Composable
fun NewReviewContent(component: NewReviewComponentImpl) {
    val texts = component.texts
    val captchaShown = remember { mutableStateOf(false) }
    when (val form = component.form.subscribeAsState().value) {
        is FeedbackData -> {
            BoxWithConstraints { FormContent(component, form, captchaShown)(this) }
            (component.childSlot.subscribeAsState().value.child?.instance as? ChangeCitySlotComponent)?.let { ChangeCityContent(it) }
            if (captchaShown.value) {
                val onToken = remember(component) { OrderActionLambda(15, component, captchaShown) }
                CaptchaDialog(form.captchaConfig.siteKey, form.captchaConfig.baseUrl, { token -> onToken(token) }) { captchaShown.value = false }
            }
            if (form.openSuccessDialog) {
                AppDialogs.show(texts.dismissDialogButton, "", texts.successDialogInfo, component::onSubmitReview, title = texts.successDialogTitle)
            }
            if (form.openErrorDialog) {
                AppDialogs.show(texts.dismissDialogButton, "", texts.errorDialogInfo, component::onCancel, title = texts.errorDialogTitle)
            }
        }
        is FeedbackError -> Text(form.message)
        else -> LoadingContent()
    }
}

/** The city slot: one row per place, a row chooses its place. */
@Composable
private fun ChangeCityContent(component: ChangeCitySlotComponent) {
    Column {
        component.state.cities.forEach { city -> TextButton(onClick = { component.onCitySelected(city) }) { Text(city.title) } }
    }
}
