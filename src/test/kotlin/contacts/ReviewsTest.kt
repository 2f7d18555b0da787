package contacts

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import app.clicks.TextClickLambda
import app.navigation.LoyaltyRoute
import feedback2.FeedbackData
import feedback2.NewReviewComponentImpl
import feedback2.toReviewForm
import org.junit.Assert.assertFalse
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
     * From the home's contacts tab, its reviews card, the reviews come a page at a time, newest first, with the
     * restaurant's reply; writing one opens the new review.
     */
    @Test
    fun reviewsAreListedPageByPage() {
        val activity = Home.start()
        try {
            openReviews()
            assertTrue(awaitMain { "Игорь" in ScreenText.texts })
            assertTrue(ScreenText.texts.containsAll(listOf("Мария", "Уютный зал и вежливые официанты", "Оставить отзыв")))
            val navigation = ((rootHolder.root as RootComponent).stack.value.active.instance as TextClickLambda).component
            val top = { navigation.childStack.value.active.instance }
            // The list asks for the next page as its end comes into view.
            assertTrue(awaitMain { "Спасибо, Ольга!" in ScreenText.texts })
            assertTrue(ScreenText.texts.contains("Ответ ресторана:"))
            Home.click("Оставить отзыв")
            assertTrue(awaitMain { top() is LoyaltyRoute })
        } finally {
            StartProgram.finish(activity)
        }
    }

    private val top get() = ((rootHolder.root as RootComponent).stack.value.active.instance as TextClickLambda).component.childStack.value.active.instance
    private val send get() = ScreenActions.actions.first { it.label == "Отправить" }

    /** The contacts tab and its page's reviews card. */
    private fun openReviews() {
        Home.tab(Home.CONTACTS)
        Home.click("Отзывы")
    }

    /** From the start: the reviews, "Оставить отзыв", and the form once it shows. */
    private fun openForm(): NewReviewComponentImpl {
        openReviews()
        Home.click("Оставить отзыв")
        Home.await("the form") { "Вам понравился заказ?" in ScreenText.texts && "Качество блюд" in ScreenText.texts }
        return (top as LoyaltyRoute).component
    }

    /** The send button, then the captcha's token handed over with the form. */
    private fun NewReviewComponentImpl.sendByCaptcha() {
        send.click()
        sendReview((form.value as FeedbackData).toReviewForm(), "captcha-token")
    }

    /**
     * "Оставить отзыв" opens the new review's form (the first place and subject chosen); its send
     * button stays off while a required field is empty; once filled, the captcha's token sends it,
     * the server gets it, the screen says it was sent, its Ok goes back to the home and the reviews list it.
     */
    @Test
    fun newReviewIsSentFromTheForm() {
        val activity = Home.start()
        try {
            val review = openForm()
            assertTrue(ScreenText.texts.containsAll(listOf("Ваши данные", "Заречный", "Ваш отзыв", "Отправить")))
            assertFalse(send.enabled)
            // The stars and the fields call these as they change.
            review.onRatingChanged(5)
            review.onPhoneChanged("9990000001")
            review.onReviewChanged("Очень вкусно")
            Home.click("Качество блюд")
            Home.click("Доставка")
            Home.await("the subject chosen") { "Качество блюд" !in ScreenText.texts }
            // The name is required: without it the form is refused.
            assertFalse(send.enabled)
            review.onNameChanged("Анна")
            Home.await("the button on") { send.enabled }
            review.sendByCaptcha()
            Home.await("sent") { "Отзыв успешно отправлен." in ScreenText.texts }
            val form = lastForm("feedback")!!
            assertEquals(listOf("Анна", "9990000001", "5", "subj-delivery", "city-1", "Очень вкусно"), listOf("name", "phone", "rating", "subject", "city_id", "text").map { form[it] })
            Home.click("Ок")
            Home.await("the home") { top is ApplicationNavigation.Child.Menu }
            // The reviews, opened again, list it.
            openReviews()
            Home.await("the review listed") { ScreenText.texts.containsAll(listOf("Анна", "Очень вкусно")) }
        } finally {
            StartProgram.finish(activity)
        }
    }

    /** A review without stars is refused by the server: the screen says it was not sent, and its Ok leaves the form. */
    @Test
    fun reviewWithoutStarsIsRefused() {
        val activity = Home.start()
        try {
            val review = openForm()
            review.onNameChanged("Анна")
            review.onPhoneChanged("9990000001")
            review.onReviewChanged("Очень вкусно")
            Home.await("the button on") { send.enabled }
            review.sendByCaptcha()
            Home.await("refused") { "Произошла ошибка, Ваш отзыв не отправлен. Попробуйте снова или свяжитесь с нами." in ScreenText.texts }
            assertEquals(null, lastForm("feedback"))
            Home.click("Ок")
            Home.await("the home") { top is ApplicationNavigation.Child.Menu }
        } finally {
            StartProgram.finish(activity)
        }
    }
}
