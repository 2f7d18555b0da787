package contacts

import arora.multiplatform.components.application.contacts.reviews.ReviewsComponentImpl
import arora.multiplatform.utils.navigation.NavigationCoordinator
import arora.multiplatform.utils.navigation.NewReviewScreen
import feedback2.NewReviewComponentImpl
import feedback2.NewReviewInitialState
import mvi.store.contacts.review.newFeedback.NewFeedbackStore
import org.koin.core.context.GlobalContext
import feedback2.NewReviewState
import feedback2.ReviewForm
import feedback2.ReviewTerminal
import feedback2.Theme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import mvi.store.contacts.review.feedbacksSubjects.DataState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screenstate.ReviewsState

@RunWith(RobolectricTestRunner::class)
class ReviewsTest : ContactsTestSupport() {

    /** The reviews come a page at a time, newest first, with the restaurant's reply; writing one opens the new review. */
    @Test
    fun reviewsAreListedPageByPage() {
        val reviews = ReviewsComponentImpl(context)
        val shown = { (reviews.childSlot.value as? ReviewsState.Content)?.reviews.orEmpty() }
        assertTrue(waitUntil { shown().size == 2 })
        assertEquals(listOf("Мария", "Игорь"), shown().map { it.author })
        reviews.onLoadMore()
        assertTrue(waitUntil { shown().size == 3 })
        assertEquals("Спасибо, Ольга!", shown().last().reply)
        // A refresh starts over from the first page.
        reviews.onRefresh()
        assertTrue(waitUntil { shown().size == 2 })

        val opened = CoroutineScope(Dispatchers.Unconfined).run {
            var screen: Any? = null
            launch { screen = NavigationCoordinator.events.first() }
            reviews.onWriteReview()
            waitUntil { screen != null }
            cancel()
            screen
        }
        assertEquals(NewReviewScreen.INSTANCE, opened)
    }

    /** A new review offers the restaurants and subjects and is sent; a review without stars is refused. */
    @Test
    fun newReviewIsSent() {
        chooseRestaurant()
        val review = NewReviewComponentImpl(context)
        val state = { review.state.value as? NewReviewState }
        assertTrue(waitUntil { state()?.subjects is DataState && state()!!.feedback.cities.isNotEmpty() })
        assertEquals(listOf("Качество блюд", "Доставка", "Обслуживание в зале"), (state()!!.subjects as DataState).feedbacksSubjects.map { (it as Theme).title })
        assertEquals(2, state()!!.feedback.cities.size)

        fun send(rating: Int) = review.sendReview(
            ReviewForm("Анна", "79990000001", "anna@example.com", ReviewTerminal("term-1", "city-1"), Theme("subj-food", "Качество блюд"), "Очень вкусно", rating, "Спасибо"),
            "captcha-token",
        )
        send(0)
        assertTrue(waitUntil { state()!!.feedback.isError })
        send(5)
        assertTrue(waitUntil { state()!!.feedback.isSuccess })
        val form = lastForm("feedback")!!
        assertEquals("5", form["rating"])
        assertEquals("term-1", form["terminal_id"])
        assertEquals("subj-food", form["subject"])
        assertEquals("Пицца на углу — Заречный", form["restaurant_name"])
        review.onSubmitReview()
        // The screen starts over, and the store forgets the sent review but keeps the places.
        assertEquals(NewReviewInitialState, review.state.value)
        val store = GlobalContext.get().get<NewFeedbackStore>().state.value
        assertTrue(!store.isSuccess && !store.isError && store.cities.size == 2)
    }
}
