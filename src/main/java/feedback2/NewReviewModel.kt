package feedback2

import app.localization.Localization
import app.localization3.CitiesSelection
import app.localization3.CityList
import app.localization3.CitySearch
import arora.multiplatform.components.application.contacts.reviews.newReview.slot.ChangeCitySlotComponent
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.update
import app.localization.restaurant.NewReviewStrings
import feature.application.configuration.domain.model.AppConfig
import mvi.store.contacts.review.feedbacksSubjects.DataState
import mvi.store.contacts.review.feedbacksSubjects.ErrorState
import com.arkivanov.decompose.ComponentContext
import component.BaseComponent
import feature.application.localization.api.LocalizationProvider
import feedback.store.CitiesState
import kotlinx.coroutines.CoroutineScope
import mvi.store.contacts.review.feedbacksSubjects.FeedbacksSubjectsStore
import org.koin.core.component.get

/** The new review's screen before its stores have answered. */
object NewReviewInitialState {
    override fun toString() = "Initial"
}

/** The new review's screen: the places and how the last send went ([feedback]), and the subjects. */
data class NewReviewState(val feedback: CitiesState, val subjects: FeedbacksSubjectsStore.State)

/** A slot the new review opens over its form; it makes its own component. */
interface NewReviewSlotConfig {
    fun onCreateChildComponent(parent: NewReviewComponentImpl, componentContext: ComponentContext): Any
}

/** The place's slot: the form's places to choose from (ChangeCitySlotComponent). */
object ChangeCityConfig : NewReviewSlotConfig {
    override fun onCreateChildComponent(parent: NewReviewComponentImpl, componentContext: ComponentContext): Any =
        ChangeCitySlotComponentImpl((parent.form.value as FeedbackData).cities, parent::onCitySelected, parent::onCityDismissed)
}

/** The places of [cities] as a list; the one chosen goes to [onSelected], closing goes to [onClose]; a search shows them for a search ([CitySearch]). */
class ChangeCitySlotComponentImpl(
    cities: List<City>,
    private val onSelected: (City) -> Unit,
    private val onClose: () -> Unit,
) : ChangeCitySlotComponent {
    override val childSlot = MutableValue<Any>(CitiesSelection(cities, CityList))
    override val state: CitiesSelection get() = childSlot.value as CitiesSelection

    override fun onDismiss() = onClose()
    override fun onSearch() = childSlot.update { FeedbackMapper(6, CitySearch)(it)!! }
    override fun onCitySelected(item: City) = onSelected(item)
}

/** A filled review: who writes, the place ([terminal]) and [subject] it is about, the stars and the texts. */
data class ReviewForm(
    val name: String,
    val phone: String,
    val email: String,
    val terminal: ReviewTerminal,
    val subject: Theme,
    val text: String,
    val rating: Int,
    val caption: String,
)

/** The restaurant a review is about, and its city. */
data class ReviewTerminal(val id: String, val cityId: String)

/**
 * The form after the stores' news ([form] as it stands): made once both the places and the subjects
 * have come (fields empty, no place chosen yet, the first subject chosen), then only the last send's outcome
 * changes it; the subjects' error shows as [FeedbackError].
 */
internal fun reviewForm(form: Any, feedback: CitiesState, subjects: FeedbacksSubjectsStore.State, config: AppConfig, texts: NewReviewStrings): Any =
    when {
        form is FeedbackData -> form.copy(openSuccessDialog = feedback.isSuccess, openErrorDialog = feedback.isError)
        subjects is ErrorState -> FeedbackError(subjects.message)
        subjects is DataState && feedback.cities.isNotEmpty() -> {
            val cities = feedback.cities.filterIsInstance<City>()
            val themes = subjects.feedbacksSubjects.filterIsInstance<Theme>()
            FeedbackData(
                subjects.captchaConfig, 0, "", "", "", cities, null, "", themes, themes.firstOrNull() ?: Theme("", ""), "", "",
                feedbackNeedToFillEmail = false, feedbackNeedToFillPhone = true, feedbackShowCities = true, feedbackShowTerminals = false,
                config.settings.phone.countryCode, texts.phoneMask, texts.maskNumber, openSuccessDialog = false, openErrorDialog = false,
            )
        }
        else -> form
    }

/** The filled form as the component sends it. */
fun FeedbackData.toReviewForm() = ReviewForm(
    name, phone, email, ReviewTerminal(selectedCity?.terminalId.orEmpty(), selectedCity?.cityId.orEmpty()), selectedTheme, reviewText, rating, caption,
)

// The component's model, scope and texts under the names the new review uses.
internal fun BaseComponent.updateState(reducer: (Any) -> Any) = update(reducer)

internal val BaseComponent.scope: CoroutineScope get() = coroutineScope

internal fun BaseComponent.localization(): Localization = get<LocalizationProvider>().strings
