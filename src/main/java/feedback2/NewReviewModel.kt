package feedback2

import app.localization.Localization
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
 * have come (fields empty, the first place and subject chosen), then only the last send's outcome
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
                subjects.captchaConfig, 0, "", "", "", cities, cities.firstOrNull(), "", themes, themes.firstOrNull() ?: Theme("", ""), "", "",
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
