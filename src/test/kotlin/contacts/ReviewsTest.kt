package contacts

import androidx.compose.runtime.ScreenText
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
import app.rootHolder
import arora.multiplatform.components.application.ApplicationNavigation
import auth.awaitMain
import pro.arora.mobile.multiplatform.Home
import pro.arora.mobile.multiplatform.StartProgram
import root.RootComponent
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReviewsTest : ContactsTestSupport() {

    /**
     * From the home's contacts tab the reviews come a page at a time, newest first, with the
     * restaurant's reply; writing one opens the new review.
     */
    @Test
    fun reviewsAreListedPageByPage() {
        val activity = Home.start()
        try {
            Home.tab(Home.CONTACTS)
            assertTrue(awaitMain { "Игорь" in ScreenText.texts })
            assertTrue(ScreenText.texts.containsAll(listOf("Мария", "Уютный зал и вежливые официанты", "Оставить отзыв")))
            val navigation = ((rootHolder.root as RootComponent).stack.value.active.instance as RootComponent.Child.Start).navigation
            val top = { navigation.childStack.value.active.instance }
            // The list asks for the next page as its end comes into view.
            assertTrue(awaitMain { "Спасибо, Ольга!" in ScreenText.texts })
            assertTrue(ScreenText.texts.contains("Ответ ресторана:"))
            Home.click("Оставить отзыв")
            assertTrue(awaitMain { top() is ApplicationNavigation.Child.NewReview })
        } finally {
            StartProgram.finish(activity)
        }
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
