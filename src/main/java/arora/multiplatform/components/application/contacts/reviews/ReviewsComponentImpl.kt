package arora.multiplatform.components.application.contacts.reviews

import arora.multiplatform.utils.navigation.NavigationCoordinator
import arora.multiplatform.utils.navigation.NewReviewScreen
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.update
import extensions.componentScope
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
import localization.ReviewsState
import mvi.store.contacts.review.feedbacks.DataState
import mvi.store.contacts.review.feedbacks.ErrorState
import mvi.store.contacts.review.feedbacks.FeedbacksStore
import mvi.store.contacts.review.feedbacks.LoadFeedbacks
import arora.multiplatform.components.BaseComponent
import org.koin.core.component.get
import screenstate.ReviewsState as Screen

/**
 * The restaurant's reviews, a page at a time from the feedbacks store: the first page on start and
 * on refresh, the next one on [onLoadMore] until a page comes empty. Writing a review opens the new
 * review.
 */
class ReviewsComponentImpl(componentContext: ComponentContext) :
    BaseComponent<Screen, Unit>(componentContext), ReviewsComponent {

    private val store: FeedbacksStore = get()

    private val model = MutableValue<Any>(Screen.Loading)

    override val childSlot = model

    private val scope = componentScope()

    override val state: ReviewsState = get<LocalizationProvider>().strings.reviews

    private var page = 0
    private var hasMore = true
    private var loading = false

    init {
        val left = store.state.value
        scope.launch {
            store.state.collect { storeState ->
                when (storeState) {
                    // The store is the app's one: the page an earlier visit left in it is not shown.
                    is DataState -> if (storeState !== left) model.update { shown ->
                        hasMore = storeState.feedbacks.isNotEmpty()
                        loading = false
                        val before = if (page > 1) (shown as? Screen.Content)?.reviews.orEmpty() else emptyList()
                        Screen.Content(before + storeState.feedbacks, canAddReview = true)
                    }
                    is ErrorState -> {
                        loading = false
                        model.update { Screen.Error(storeState.message) }
                    }
                    else -> Unit
                }
            }
        }
        onRefresh()
    }

    override fun onRefresh() {
        page = 1
        hasMore = true
        loading = false
        store.submitIntent(LoadFeedbacks(page))
    }

    override fun onLoadMore() {
        if (loading || !hasMore || childSlot.value !is Screen.Content) return
        loading = true
        store.submitIntent(LoadFeedbacks(++page))
    }

    /** A chosen star starts a review. */
    override fun onRatingSelected(star: Int) = onWriteReview()

    override fun onBackClick() {
        NavigationCoordinator.resetNavigation()
    }

    override fun onWriteReview() {
        NavigationCoordinator.navigate(NewReviewScreen.INSTANCE)
    }
}
