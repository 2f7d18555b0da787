package contacts

import android.app.Activity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.ScreenText
import arora.multiplatform.components.application.contacts.reviews.ReviewsComponentImpl
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import org.robolectric.Robolectric
import reviews.ReviewsContent
import arora.multiplatform.utils.navigation.NewReviewScreen
import feedback2.NewReviewComponentImpl
import feedback2.NewReviewInitialState
import mvi.store.contacts.review.newFeedback.NewFeedbackStore
import org.koin.core.context.GlobalContext
import feedback2.NewReviewState
import feedback2.ReviewForm
import feedback2.ReviewTerminal
import feedback2.Theme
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
        // The screen shows each review's author and text, the reply under its title, and the button.
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        screen.get().setContent { BoxWithConstraints { ReviewsContent(reviews.childSlot.subscribeAsState().value as ReviewsState, reviews) } }
        assertTrue(waitUntil { "Спасибо, Ольга!" in ScreenText.texts })
        assertTrue(ScreenText.texts.containsAll(listOf("Мария", "Уютный зал и вежливые официанты", "Ответ ресторана:", "Оставить отзыв")))
        screen.destroy()
        // A refresh starts over from the first page.
        reviews.onRefresh()
        assertTrue(waitUntil { shown().size == 2 })

        assertEquals(NewReviewScreen.INSTANCE, navigationOf { reviews.onWriteReview() })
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
