package contacts

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import app.clicks.TextClickLambda
import app.navigation.LoyaltyRoute
import feedback2.NewReviewComponentImpl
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
import org.robolectric.Shadows.shadowOf
import captchaui.CaptchaBridge
import com.google.accompanist.web.ShownWebViews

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

    /** The send button, then the captcha's token, as its page hands it to the dialog's bridge. */
    private fun sendByCaptcha() = captchaToken(openCaptcha())

    /** The send button; the captcha's page shows. */
    private fun openCaptcha(): android.webkit.WebView {
        val shown = ShownWebViews.views.size
        send.click()
        Home.await("the captcha") { ShownWebViews.views.size > shown }
        return ShownWebViews.views.last()
    }

    private fun captchaToken(page: android.webkit.WebView) =
        (shadowOf(page).getJavascriptInterface("CaptchaBridge") as CaptchaBridge).onSuccess("captcha-token")

    /** The place field opens the places; the [index]th one is chosen. */
    private fun choosePlace(index: Int) {
        Home.click("Город")
        Home.await("the places") { ScreenActions.actions.count { it.label == "Заречный" } == 2 }
        ScreenActions.actions.filter { it.label == "Заречный" }[index].click()
        Home.await("the places closed") { ScreenActions.actions.none { it.label == "Заречный" } }
    }

    /**
     * "Оставить отзыв" opens the new review's form (the first subject chosen, no place yet); its send
     * button stays off while a required field is empty; once filled, with the second place chosen in the
     * places' slot, the captcha's token sends it, the server gets it with that place's terminal, the screen
     * says it was sent, its Ok goes back to the home and the reviews list it.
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
            // So is the place.
            assertFalse(StartProgram.runLooperUntil(1) { send.enabled })
            choosePlace(1)
            Home.await("the button on") { send.enabled }
            sendByCaptcha()
            Home.await("sent") { "Отзыв успешно отправлен." in ScreenText.texts }
            val form = lastForm("feedback")!!
            assertEquals(listOf("Анна", "9990000001", "5", "subj-delivery", "city-1", "term-2", "Очень вкусно"), listOf("name", "phone", "rating", "subject", "city_id", "terminal_id", "text").map { form[it] })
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
            choosePlace(0)
            Home.await("the button on") { send.enabled }
            sendByCaptcha()
            Home.await("refused") { "Произошла ошибка, Ваш отзыв не отправлен. Попробуйте снова или свяжитесь с нами." in ScreenText.texts }
            assertEquals(null, lastForm("feedback"))
            Home.click("Ок")
            Home.await("the home") { top is ApplicationNavigation.Child.Menu }
        } finally {
            StartProgram.finish(activity)
        }
    }

    /** A review whose name is emptied while the captcha shows is not sent when the token comes: the form stays, and nothing reaches the server. */
    @Test
    fun reviewWithoutNameIsNotSent() {
        val activity = Home.start()
        try {
            val review = openForm()
            review.onRatingChanged(5)
            review.onNameChanged("Анна")
            review.onPhoneChanged("9990000001")
            review.onReviewChanged("Очень вкусно")
            choosePlace(0)
            Home.await("the button on") { send.enabled }
            val captcha = openCaptcha()
            review.onNameChanged("")
            captchaToken(captcha)
            assertFalse(StartProgram.runLooperUntil(2) { "Отзыв успешно отправлен." in ScreenText.texts || "Произошла ошибка, Ваш отзыв не отправлен. Попробуйте снова или свяжитесь с нами." in ScreenText.texts })
            assertEquals(null, lastForm("feedback"))
            assertTrue("Ваш отзыв" in ScreenText.texts)
        } finally {
            StartProgram.finish(activity)
        }
    }
}
