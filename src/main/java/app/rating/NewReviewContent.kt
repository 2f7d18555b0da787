package app.rating

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.loading.LoadingContent
import captchaui.CaptchaDialog
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import dialogs.AppDialogs
import feedback2.FeedbackData
import feedback2.FeedbackError
import feedback2.NewReviewComponentImpl
import feedback2.toReviewForm

/**
 * The new review (LoyaltyRoute): the form once loaded; its send button asks for the captcha, whose
 * token sends the review; then how the send went (success leaves the screen, as does the error's Ok).
 */
@Composable
fun NewReviewContent(component: NewReviewComponentImpl) {
    val texts = component.texts
    val captchaShown = remember { mutableStateOf(false) }
    when (val form = component.form.subscribeAsState().value) {
        is FeedbackData -> {
            BoxWithConstraints { FormContent(component, form, captchaShown)(this) }
            if (captchaShown.value) {
                CaptchaDialog(form.captchaConfig.siteKey, form.captchaConfig.baseUrl, { token ->
                    captchaShown.value = false
                    component.sendReview(form.toReviewForm(), token)
                }) { captchaShown.value = false }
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
