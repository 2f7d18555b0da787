/*
 * Compose parts of the vacancies screen: a top bar whose back button calls the component's
 * navigateBack, the body handed to VacanciesScreenContent, and the vacancy answer form shown in
 * the answer slot. The form draws only when the form component's state is VacancyFormState.Data.
 * Every choice and text field writes straight back to the component. The button only opens a
 * captcha web view, and the token it returns goes to setFormState. The state's success and error
 * flags each put a result dialog over the form.
 */
package app.logging2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.AppButton
import app.reservation.ui.AppTextField
import app.reservation.ui.ResultDialog
import app.order.ui.ComponentActionReference
import app.ui.screen.backTitleBar
import app.util2.CaptchaWebView
import app.vacancy.VacancyFormState
import arora.multiplatform.components.application.contacts.vacancies.VacanciesScreenComponent
import arora.multiplatform.components.application.contacts.vacancies.VacanciesScreenComponentImpl
import arora.multiplatform.components.application.contacts.vacancies.slot.VacancyFormComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import feature.application.localization.api.LocalizationProvider
import org.koin.core.context.GlobalContext
import zh.VacanciesScreenContent

/** The vacancies' screen's top bar: its title and the back button (ComponentActionReference kind 3, navigateBack). */
@Composable
fun VacanciesTopBar(component: VacanciesScreenComponentImpl) {
    // Remembered per component, so the reference is not rebuilt on each recomposition. The back
    // press invokes it.
    val onBack = remember(component) {
        ComponentActionReference(0, component, VacanciesScreenComponent::class.java, "navigateBack", "navigateBack()V", 0, 3)
    }
    backTitleBar(
        title = component.strings.title,
        onBackPress = { onBack() },
        showShadow = false,
        backgroundColor = MaterialTheme.colorScheme.background,
    )
}

/** The vacancies' screen's content under its top bar: the list, its placeholder, error or loading (zh.VacanciesScreenContent). */
@Composable
fun VacanciesContent(component: VacanciesScreenComponentImpl, paddingValues: PaddingValues) =
    VacanciesScreenContent(component)(paddingValues)

/**
 * The answer slot's child: the vacancy answer form. The vacancy and the restaurant to work at, the
 * candidate's fields and the button that opens the captcha; the captcha's token sends the answer,
 * its outcome shows a dialog.
 */
@Composable
fun VacancySlotContent(child: Any) {
    val component = child as VacancyFormComponent
    // Local to this composable, not held in the component. The captcha view shows while it is
    // true, and both of the view's callbacks set it back to false.
    var showWebView by remember { mutableStateOf(false) }
    // Read once, from Koin's global context, when the form enters composition. If the localization
    // reloads while the form is shown, these labels keep their old values.
    val labels = remember { GlobalContext.get().get<LocalizationProvider>().strings.vacanciesSlot }
    val dialogs = component.getDialogs()
    // Any state other than Data draws nothing. The function returns before the dialogs and the
    // form.
    val state = component.state.subscribeAsState().value as? VacancyFormState.Data ?: return
    // The success dialog's button calls submit and the error dialog's button calls dismiss. If
    // both flags are set, both dialogs are composed.
    if (state.isSuccess) ResultDialog(dialogs.successTitle, dialogs.successMessage, dialogs.dismissButton, component::submit, true)
    if (state.isError) ResultDialog(dialogs.errorTitle, dialogs.errorMessage, dialogs.dismissButton, component::dismiss, false)
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Text(component.getFormState().title, Modifier.padding(bottom = 22.dp))
        Text(labels.vacancyPlaceholder)
        state.vacancies.forEach { vacancy ->
            Row(Modifier.clickable { component.onSelectType(vacancy) }) {
                // The radio button has no click handler of its own; the row's clickable makes the
                // choice.
                RadioButton(vacancy == state.selectedVacancy, null)
                Text(vacancy.text)
            }
        }
        Text(labels.restaurantLabel)
        // A null restaurant list is read as empty, so no rows are drawn.
        state.restaurants.orEmpty().forEach { restaurant ->
            Row(Modifier.clickable { component.updateField(restaurant) }) {
                RadioButton(restaurant == state.selectedRestaurant, null)
                Text(restaurant.time)
            }
        }
        // Name and phone pass "*" as the field's marker; email and comment do not.
        AppTextField(state.fullName, component::setFullName, labels.namePlaceholder, "*", Modifier.padding(bottom = 8.dp))
        AppTextField(state.phone, component::setPhone, labels.phonePlaceholder, "*", Modifier.padding(bottom = 8.dp))
        AppTextField(state.email, component::setEmail, labels.emailPlaceholder, "", Modifier.padding(bottom = 8.dp))
        AppTextField(state.comment, component::setComment, labels.messagePlaceholder, "", Modifier.padding(bottom = 8.dp))
        // Disabled while the state is loading. A click only shows the captcha; the answer is sent
        // after the token arrives.
        AppButton(Modifier.fillMaxWidth().padding(vertical = 16.dp), { showWebView = true }, labels.buttonLabel, !state.isLoading)
    }
    // The token goes to setFormState and the view closes. onHide closes the view without sending
    // anything.
    if (showWebView) CaptchaWebView(captchaHtml = "", baseUrl = state.captcha.baseUrl, onGetToken = { token ->
        component.setFormState(token)
        showWebView = false
    }, onHide = { showWebView = false })
}
