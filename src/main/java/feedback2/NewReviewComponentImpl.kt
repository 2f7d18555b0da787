/*
 * Runs a new-review screen. On creation it resets the feedback store and starts loading subjects.
 * It then merges the feedback and subjects store states into both the component state and the
 * editable form. Field handlers rewrite the form only while it holds FeedbackData, so edits made
 * before that are dropped. A city picker lives in a child slot: onCityClicked opens it, and
 * onCitySelected or onCityDismissed closes it. sendReview forwards a filled ReviewForm to the
 * feedback store, and onSubmitReview resets the store and state before leaving through
 * NavigationCoordinator.
 */
package feedback2

import arora.multiplatform.components.application.contacts.reviews.newReview.NewReviewComponent
import arora.multiplatform.utils.navigation.NavigationCoordinator
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.update
import component.BaseComponent
import feature.application.configuration.domain.provider.ConfigurationProvider
import feedback.store.PrepareFeedback
import feedback.store.ResetFeedback
import feedback.store.SendFeedback
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import mvi.store.contacts.review.feedbacksSubjects.FeedbacksSubjectsStore
import mvi.store.contacts.review.newFeedback.NewFeedbackStore
import org.koin.core.component.inject

class NewReviewComponentImpl(
    componentContext: ComponentContext
) : BaseComponent(componentContext, NewReviewInitialState), NewReviewComponent {

    /**
     * Koin's inject() resolves these stores lazily, on first access, which here happens inside the
     * init coroutine.
     */
    private val feedbacksSubjectsStore: FeedbacksSubjectsStore by inject()
    private val newFeedbackStore: NewFeedbackStore by inject()
    private val configurationProvider: ConfigurationProvider by inject()

    val texts = localization().newReview

    /** The form as filled so far (FeedbackData once the places and subjects have come); FormContent's fields change it. */
    val form = MutableValue<Any>(NewReviewInitialState)

    init {
        scope.launch {
            // Reset is submitted before subjects load and before collection begins, so the
            // combined flow starts from a cleared feedback state.
            newFeedbackStore.submit(ResetFeedback)
            // loadFeedbackSubjects launches its own coroutine and returns at once; without that,
            // the combine below, which suspends for as long as the scope lives, would never start.
            loadFeedbackSubjects()
            // Rebuilds the screen state whenever the feedback or the subjects change
            combine(
                newFeedbackStore.state,
                feedbacksSubjectsStore.state
            ) { feedbackState, subjectsState ->
                feedbackState to subjectsState
            }.collect { (feedbackState, subjectsState) ->
                updateState { NewReviewState(feedbackState, subjectsState) }
                // The current form value and the configuration read at this emission are handed to
                // reviewForm, so the form is rebuilt on every change of either store.
                form.update { reviewForm(it, feedbackState, subjectsState, configurationProvider.config.value, texts) }
            }
        }
    }

    private val slotNavigation = SlotNavigation<NewReviewSlotConfig>()

    /**
     * With serializer = null, Decompose does not save the slot configuration, so an open city
     * picker is not restored after state recreation.
     */
    val childSlot =
        childSlot(
            source = slotNavigation,
            serializer = null
        ) { configuration, childComponentContext ->
            configuration.onCreateChildComponent(this, childComponentContext)
        }

    private fun loadFeedbackSubjects() {
        scope.launch {
            newFeedbackStore.submit(PrepareFeedback)
            feedbacksSubjectsStore.loadSubjects()
        }
    }

    /**
     * The comment argument is sent as ySmartCaptchaResponse; the review body comes from
     * review.text, and the rating is sent as its string form, so 4 becomes "4".
     */
    fun sendReview(review: ReviewForm, comment: String) {
        scope.launch {
            newFeedbackStore.submit(
                SendFeedback(
                    name = review.name,
                    phone = review.phone,
                    email = review.email,
                    cityId = review.terminal.cityId,
                    terminalId = review.terminal.id,
                    subject = review.subject.id,
                    text = review.text,
                    rating = review.rating.toString(),
                    caption = review.caption,
                    ySmartCaptchaResponse = comment,
                )
            )
        }
    }

    /**
     * If the form is still the initial state, the cast yields null and the old value is kept; for
     * example, onNameChanged("A") before FeedbackData arrives changes nothing.
     */
    private fun edit(change: FeedbackData.() -> FeedbackData) = form.update { (it as? FeedbackData)?.change() ?: it }

    fun onRatingChanged(rating: Int) = edit { copy(rating = rating) }
    fun onNameChanged(name: String) = edit { copy(name = name) }
    fun onPhoneChanged(phone: String) = edit { copy(phone = phone) }
    fun onEmailChanged(email: String) = edit { copy(email = email) }
    fun onAddressChanged(address: String) = edit { copy(address = address) }
    fun onThemeChanged(theme: Theme) = edit { copy(selectedTheme = theme) }
    fun onCaptionChanged(caption: String) = edit { copy(caption = caption) }
    fun onReviewChanged(review: String) = edit { copy(reviewText = review) }

    /** The place is chosen in the city slot (ChangeCitySlotComponent); the choice becomes the form's place. */
    fun onCityClicked() = slotNavigation.activate(ChangeCityConfig)

    /**
     * The city is written into the form before the slot closes, so the form already holds the
     * choice when the picker disappears.
     */
    fun onCitySelected(city: City) {
        edit { copy(selectedCity = city) }
        slotNavigation.dismiss()
    }

    fun onCityDismissed() = slotNavigation.dismiss()

    override fun onCancel() {
        NavigationCoordinator.resetNavigation()
    }

    /**
     * The reset runs in a launched coroutine and may finish after the synchronous state reset and
     * navigation below.
     */
    override fun onSubmitReview() {
        scope.launch {
            newFeedbackStore.submit(ResetFeedback)
        }
        updateState { NewReviewInitialState }
        NavigationCoordinator.resetNavigation()
    }
}
