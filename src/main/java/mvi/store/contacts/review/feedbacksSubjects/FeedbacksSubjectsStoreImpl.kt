package mvi.store.contacts.review.feedbacksSubjects

import feature.restaurant.contacts.feedback.domain.repository.FeedbacksRepository
import feedback.loadFeedbacks
import feedback2.Theme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import model.Result2
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

/** The subjects a new review can have, loaded by [loadSubjects] ([LoadSubjectsAction]). */
class FeedbacksSubjectsStoreImpl(
    val feedbacksRepository: FeedbacksRepository,
    val restaurantStore: RestaurantStore,
) : FeedbacksSubjectsStore {
    override val state = MutableStateFlow<FeedbacksSubjectsStore.State>(Loading)

    /** The repository under the name the subjects' load uses. */
    val repository: FeedbacksRepository get() = feedbacksRepository

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun loadSubjects() {
        scope.launch { LoadSubjectsAction(this@FeedbacksSubjectsStoreImpl).execute() }
    }
}

/** The store under the name the subjects' load is declared on. */
typealias FeedbacksSubjectsStoreFactory = FeedbacksSubjectsStoreImpl

/** The subjects are being loaded. */
object Loading : FeedbacksSubjectsStore.State {
    override fun toString() = "Loading"
}

/** The subjects from the store's repository. */
suspend fun loadFeedbacksSuspend(store: FeedbacksSubjectsStoreImpl): Result2<List<Theme>> = store.loadFeedbacks()
