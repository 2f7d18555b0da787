package contacts

import app.vacancy.VacancyFormComponentImpl
import app.vacancy.VacancyFormState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import androidx.compose.runtime.ScreenText
import pro.arora.mobile.multiplatform.Home
import pro.arora.mobile.multiplatform.StartProgram
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VacancyFormTest : ContactsTestSupport() {
    private var closed = false

    private fun form(vacancyId: String): Pair<VacancyFormComponentImpl, () -> VacancyFormState.Data?> {
        chooseRestaurant()
        val form = VacancyFormComponentImpl(context, { closed = true }, vacancyId)
        return form to { form.state.value as? VacancyFormState.Data }
    }

    /** The contacts page lists the vacancies; its "all" link opens the vacancies' screen with each vacancy's texts. */
    @Test
    fun vacanciesAreListed() {
        val activity = Home.start()
        try {
            Home.tab(Home.CONTACTS)
            Home.await("the page's vacancies") { "Вакансии" in ScreenText.texts && "Повар-пиццайоло" in ScreenText.texts }
            Home.click("Все")
            Home.await("the vacancies' screen") { "Наши рестораны" !in ScreenText.texts && "Курьер" in ScreenText.texts }
            assertTrue(ScreenText.texts.containsAll(listOf("Повар-пиццайоло", "от 60 000 ₽", "График работы: 2/2", "Откликнуться")))
        } finally {
            StartProgram.finish(activity)
        }
    }

    /** The answer form offers the vacancies (the opened one chosen) and the restaurant's points; the answer reaches the server. */
    @Test
    fun answerIsSent() {
        val (form, data) = form("vac-1")
        assertTrue(waitUntil { data() != null })
        assertEquals(listOf("Повар-пиццайоло", "Курьер"), data()!!.vacancies.map { it.text })
        assertEquals("vac-1", data()!!.selectedVacancy?.id)
        assertEquals(listOf("Пицца на углу, ул. Центральная", "Пицца на углу, Северный"), data()!!.restaurants!!.map { it.time })
        form.setFullName("Пётр Сидоров")
        form.setPhone("79990000002")
        form.setEmail("petr@example.com")
        form.updateField(data()!!.restaurants!![1])
        form.setFormState("captcha-token")
        assertTrue(waitUntil { data()!!.isSuccess })
        val sent = lastForm("vacancy-answer")!!
        assertEquals("vac-1", sent["vacancy_id"])
        assertEquals("Пицца на углу, Северный", sent["wishful_terminal_name"])
        assertEquals("term-2", sent["restaurant_id"])
        assertEquals("petr@example.com", sent["email"])
        form.submit()
        assertTrue(closed)
    }

    /** An answer to a vacancy that is closed is refused and shown as an error. */
    @Test
    fun answerToClosedVacancyFails() {
        val (form, data) = form("vac-2")
        assertTrue(waitUntil { data() != null })
        form.setFullName("Пётр Сидоров")
        form.setPhone("79990000002")
        form.setFormState("captcha-token")
        assertTrue(waitUntil { data()!!.isError })
        assertEquals(null, lastForm("vacancy-answer"))
    }
}
