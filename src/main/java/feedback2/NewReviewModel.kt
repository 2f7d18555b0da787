package feedback2

import app.localization.Localization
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

// The component's model, scope and texts under the names the new review uses.
internal fun BaseComponent.updateState(reducer: (Any) -> Any) = update(reducer)

internal val BaseComponent.scope: CoroutineScope get() = coroutineScope

internal fun BaseComponent.localization(): Localization = get<LocalizationProvider>().strings
