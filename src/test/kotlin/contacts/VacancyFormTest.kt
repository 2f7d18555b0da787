package contacts

import app.vacancy.VacancyFormComponentImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.serialization.json.JsonObject
import server.StubServer
import app.navigation.VacanciesRoute
import app.rootHolder
import root.RootComponent
import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import app.clicks.TextClickLambda
import pro.arora.mobile.multiplatform.Home
import pro.arora.mobile.multiplatform.StartProgram
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VacancyFormTest : ContactsTestSupport() {

    /**
     * From the start: the contacts tab (its vacancies), the "all" link to the vacancies' screen with
     * each vacancy's texts, and the answer form that a vacancy's button opens.
     */
    private fun openForm(): VacancyFormComponentImpl {
        Home.tab(Home.CONTACTS)
        Home.await("the page's vacancies") { "Вакансии" in ScreenText.texts && "Повар-пиццайоло" in ScreenText.texts }
        Home.click("Все")
        Home.await("the vacancies' screen") { "Наши рестораны" !in ScreenText.texts && "Курьер" in ScreenText.texts }
        assertTrue(ScreenText.texts.containsAll(listOf("Повар-пиццайоло", "от 60 000 ₽", "График работы: 2/2", "Обязанности: Приготовление пиццы", "Откликнуться")))
        Home.click("Откликнуться")
        Home.await("the form") { "Заполните анкету" in ScreenText.texts && "Пицца на углу, Северный" in ScreenText.texts }
        val screen = ((rootHolder.root as RootComponent).stack.value.active.instance as TextClickLambda).component.childStack.value.active.instance as VacanciesRoute
        return screen.component.answerSlotState.value.child!!.instance as VacancyFormComponentImpl
    }

    /**
     * The form offers the vacancies, the tapped one chosen, and the restaurant's points; once both are chosen and the
     * fields filled and a file attached, the captcha's token sends the answer with its fields and the file, and its
     * dialog's Ok closes the form; the top bar's back goes back to the home.
     */
    @Test
    fun vacancyIsAnsweredFromTheContactsPage() {
        val activity = Home.start()
        try {
            // The form comes with the vacancy whose button opened it.
            val form = openForm()
            Home.click("Пицца на углу, Северный")
            form.setFullName("Пётр Сидоров")
            form.setPhone("79990000002")
            form.setEmail("petr@example.com")
            form.attachFile("cv.pdf", byteArrayOf(1, 2, 3))
            Home.click("Сохранить")
            form.setFormState("captcha-token")
            Home.await("sent") { "Заявка успешно отправлена" in ScreenText.texts }
            val sent = lastForm("vacancy-answer")!!
            assertEquals("vac-1", sent["vacancy_id"])
            assertEquals("Пицца на углу, Северный", sent["wishful_terminal_name"])
            assertEquals("term-2", sent["restaurant_id"])
            assertEquals("petr@example.com", sent["email"])
            assertEquals("3", (StubServer.state.received.last()["Files"] as JsonObject)["attachments"].toString())
            Home.click("Ok")
            Home.await("the form closed") { "Заполните анкету" !in ScreenText.texts }
            // The top bar's back arrow (an icon: its action shows no text) resets the navigation: the home.
            ScreenActions.actions.first { it.label.isEmpty() }.click()
            Home.await("back on the home") { "Контакты" in ScreenText.texts && "Откликнуться" !in ScreenText.texts }
        } finally {
            StartProgram.finish(activity)
        }
    }

    /** An answer to a vacancy that is closed is refused and shown as an error. */
    @Test
    fun answerToClosedVacancyFails() {
        val activity = Home.start()
        try {
            val form = openForm()
            Home.click("Курьер")
            form.setFullName("Пётр Сидоров")
            form.setPhone("79990000002")
            form.setFormState("captcha-token")
            Home.await("refused") { "Произошла ошибка, ваш отклик не отправлен. Попробуйте снова или свяжитесь с нами" in ScreenText.texts }
            assertEquals(null, lastForm("vacancy-answer"))
        } finally {
            StartProgram.finish(activity)
        }
    }
}
