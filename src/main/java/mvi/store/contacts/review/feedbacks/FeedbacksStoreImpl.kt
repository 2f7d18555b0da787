package mvi.store.contacts.review.feedbacks

import captcha.CaptchaConfig
import feature.restaurant.contacts.feedback.domain.repository.Feedback
import feature.restaurant.contacts.feedback.domain.repository.FeedbacksRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import model.Result2
import model.Success

/** The restaurant's reviews, a page at a time: [LoadFeedbacks] loads a page into a [DataState] (the latest asked wins). */
class FeedbacksStoreImpl(val feedbacksRepository: FeedbacksRepository) : FeedbacksStore {
    override val state = MutableStateFlow<FeedbacksStore.State>(Loading)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** The page being loaded; a new load replaces it, so an older page never lands after a newer one. */
    private var loading: Job? = null

    override fun submitIntent(intent: FeedbacksIntent) {
        when (intent) {
            is LoadFeedbacks -> {
                loading?.cancel()
                loading = scope.launch { LoadFeedbacksAction(this@FeedbacksStoreImpl, intent.page).execute() }
            }
        }
    }
}

/** What the reviews' store is asked to do. */
sealed interface FeedbacksIntent : FeedbacksStore.Intent

/** Loads the reviews' [page] (from 1). */
data class LoadFeedbacks(val page: Int) : FeedbacksIntent

/** No page loaded yet. */
object Loading : FeedbacksStore.State {
    override fun toString() = "Loading"
}

/** A loaded page of reviews; the captcha is what a new review is sent with. */
data class DataState(val feedbacks: List<Feedback>, val captchaConfig: CaptchaConfig) : FeedbacksStore.State

/** A page of reviews with the captcha a new one is sent with (the chain's site). */
class FeedbacksData(val feedbacks: List<Feedback>, val captchaConfig: CaptchaConfig)

/** The reviews' [page] from the store's repository. */
suspend fun fetchFeedbacks(store: FeedbacksStoreImpl, page: Int): Result2<FeedbacksData> =
    when (val result = store.feedbacksRepository.getFeedbacks(page)) {
        is Success -> Success(FeedbacksData(result.data.feedbacks, CaptchaConfig("", "https://shop.example")))
        is model.Failure -> result
    }
