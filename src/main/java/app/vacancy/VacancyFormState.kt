package app.vacancy

import captcha.CaptchaConfig
import com.arkivanov.decompose.value.Value
import feature.application.configuration.domain.model.AppConfig
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import app.localization.ErrorScreenStrings
import app.localization.Localization
import base.BaseComponent
import dialogs.DialogV1
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import mvi.store.contacts.vacancies.DataState
import mvi.store.contacts.vacancies.LoadVacanciesIntent
import mvi.store.contacts.vacancies.SendVacancyAnswerIntent
import mvi.store.contacts.vacancies.VacancyStore
import mvi.store.restaurant.selectedRestaurant.SelectedRestaurantState
import org.koin.core.component.get
import restaurant.RestaurantEntry

/** The vacancy form: empty until the vacancies are loaded, then its fields ([Data]). */
sealed interface VacancyFormState {
    data object DefaultValue : VacancyFormState

    /**
     * The form's fields, the restaurants ([restaurants]) and vacancies to choose from with the
     * chosen ones, the restaurant's phone, the send's progress and outcome, and the settings the
     * form is shown with.
     */
    data class Data(
        val fullName: String,
        val phone: String,
        val email: String,
        val restaurants: List<ReservationTime>?,
        val selectedRestaurant: ReservationTime?,
        val vacancies: List<ReservationDay>,
        val selectedVacancy: ReservationDay?,
        val birthday: String,
        val comment: String,
        val restaurantPhone: String,
        val isLoading: Boolean,
        val isSuccess: Boolean,
        val attachment: Attachment?,
        val recipientEmail: String,
        val captchaKey: String,
        val agreementText: String,
        val consentText: String,
        val consentUrl: String,
        val policyUrl: String,
        val captcha: CaptchaConfig,
        val isError: Boolean,
    ) : VacancyFormState
}

/** The vacancies could not be loaded. */
data class ErrorFormState(val message: String) : VacancyFormState

/** A vacancy the candidate can choose: its id, place in the list and title ([text]). */
data class ReservationDay(val id: String, val index: Int, val text: String)

/** A restaurant the candidate can choose to work at: its id, place in the list and name ([time]). */
data class ReservationTime(val id: String, val index: Int, val time: String)

/** A file sent with the answer (a CV). */
class Attachment(val name: String, val data: ByteArray?)

/** The form's title, subtitle and hint. */
data class VacancyFormLocalization(val title: String, val subtitle: String, val hint: String)

/** The vacancies' intents under the name the form sends them by. */
object VacanciesIntent {
    val Load: VacancyStore.Intent = LoadVacanciesIntent
}

/** A result dialog's model change: [kind] 1 the answer was sent, 2 it was not. */
class VacancyAction(private val kind: Int) : (Any) -> Any {
    override fun invoke(state: Any): Any {
        val data = state as? VacancyFormState.Data ?: return state
        return if (kind == 1) data.copy(isLoading = false, isSuccess = true) else data.copy(isLoading = false, isError = true)
    }
}

// What the form component reads under its own names.
internal fun BaseComponent.localizationProvider(): LocalizationProvider = get()

internal fun LocalizationProvider.current(): Localization = strings

internal val Localization.vacancyDialog: DialogV1
    get() = vacanciesSlot.let { DialogV1(it.dialogSuccessTitle, it.dialogSuccessComposition, it.dialogErrorTitle, it.dialogErrorComposition, it.dialogDismissButton) }

internal val Localization.vacancyForm: VacancyFormLocalization
    get() = VacancyFormLocalization(vacanciesSlot.title, vacancies.subtitle, vacanciesSlot.fileLabel)

internal fun VacancyFormComponentImpl.errorLocalization(): ErrorScreenStrings = localizationProvider().strings.errorScreen

internal fun ConfigurationProvider.getConfig(): StateFlow<AppConfig> = config

/** The captcha the answer is sent with. */
internal val DataState.details: CaptchaConfig get() = captchaConfig

/** The chosen restaurant's points, as the form offers them to work at, with the restaurant's phone ([info]). */
internal class RestaurantPoints(val timesList: List<RestaurantEntry>, val info: RestaurantPhone)

internal class RestaurantPhone(val phone: String?)

internal val SelectedRestaurantState.timeSlots: RestaurantPoints?
    get() = deliveryInfo?.let { RestaurantPoints(it.points, RestaurantPhone(it.phones?.phone)) }

/** Sends the form as an answer and shows how it went (VacancyEffectCollector); nothing goes without a chosen vacancy. */
internal suspend fun sendVacancyForm(component: VacancyFormComponentImpl, form: VacancyFormState.Data, captchaToken: String) = coroutineScope {
    val store = component.vacancyStore.value
    val vacancy = form.selectedVacancy ?: return@coroutineScope
    launch(start = CoroutineStart.UNDISPATCHED) { store.effects.take(1).collect(VacancyEffectCollector(component)) }
    store.accept(
        SendVacancyAnswerIntent(
            fullName = form.fullName,
            phone = form.phone,
            email = form.email.ifBlank { null },
            terminalName = form.selectedRestaurant?.time.orEmpty(),
            vacancyId = vacancy.id,
            birthday = form.birthday.ifBlank { null },
            about = form.comment.ifBlank { null },
            captchaToken = captchaToken,
            restaurantId = form.selectedRestaurant?.id.orEmpty(),
            file = form.attachment?.data,
        ),
    )
}
