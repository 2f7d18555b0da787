package contacts

import app.reservation.slot.ReservationModel
import app.reservation.slot.ReservationSlotComponentImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenFields
import androidx.compose.runtime.ScreenText
import app.clicks.TextClickLambda
import app.rootHolder
import arora.multiplatform.components.application.ApplicationNavigation
import pro.arora.mobile.multiplatform.Home
import pro.arora.mobile.multiplatform.StartProgram
import root.RootComponent
import org.robolectric.RobolectricTestRunner
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class ReservationTest : ContactsTestSupport() {
    private lateinit var slot: ReservationSlotComponentImpl
    private val model get() = slot.childSlot.value as ReservationModel

    /** From the start: the contacts tab, its reservation card, and the form it opens; then [check]. */
    private fun onTheForm(check: () -> Unit) {
        val activity = Home.start()
        try {
            Home.tab(Home.CONTACTS)
            Home.click("Бронь столика")
            Home.await("the form") { "Бронирование столика" in ScreenText.texts }
            val page = ((rootHolder.root as RootComponent).stack.value.active.instance as TextClickLambda).component.childStack.value.active.instance as ApplicationNavigation.Child.Contacts
            slot = page.component.reservationSlot.value.child!!.instance as ReservationSlotComponentImpl
            check()
        } finally {
            StartProgram.finish(activity)
        }
    }

    /** Types the form as a guest does (the configuration's form: a last name, no e-mail, a table number) and chooses two guests. */
    private fun fill(date: String = "05.03.2030", time: String = "19:30") {
        Home.await("the guest counts") { ScreenActions.actions.any { it.label == "2" } }
        ScreenFields.type("Имя", "Анна")
        ScreenFields.type("Телефон", "9990000001")
        ScreenFields.type("Фамилия", "Иванова")
        ScreenFields.type("Дата", date)
        ScreenFields.type("Время", time)
        ScreenFields.type("Номер столика", "7")
        ScreenFields.type("Комментарий", "У окна")
        ScreenActions.actions.first { it.label == "2" }.click()
        Home.await("the typed form") { "Иванова" in ScreenText.texts }
    }

    /**
     * A guest reserves a table in the hall that takes reservations; the server gets the day and time
     * in its form, the guest count chosen, the last name and the table number.
     */
    @Test
    fun tableIsReserved() = onTheForm {
        assertTrue(waitUntil { model.restaurants!!.isNotEmpty() })
        // The halls that take reservations are offered, and the first is chosen.
        assertEquals(listOf("Пицца на углу, ул. Центральная", "Пицца на углу, Северный"), model.restaurants!!.map { it.name })
        fill()
        assertTrue(model.enabledButton)
        slot.onCaptchaTokenReceived("captcha-token")
        assertTrue(waitUntil { model.openSuccessDialog })
        val form = lastForm("table-reservation-answer")!!
        assertEquals("term-1", form["restaurant_id"])
        assertEquals("2030-03-05", form["birthday"])
        assertEquals("19:30", form["citizenship"])
        assertEquals("79990000001", form["phone"])
        assertEquals("captcha-token", form["y-smart-captcha-response"])
        assertEquals("2", form["vacancy_id"])
        assertEquals("Иванова", form["last_name"])
        assertEquals("7", form["table_number"])
        ScreenActions.click("Ok")
        Home.await("the form closed") { "Бронирование столика" !in ScreenText.texts }
    }

    /** A day or time that is no day or time shows its error and keeps the button off; fixing it clears the error. */
    @Test
    fun wrongDayAndTimeAreShown() = onTheForm {
        assertTrue(waitUntil { model.restaurants!!.isNotEmpty() })
        fill(date = "35.13.2030", time = "25:10")
        assertEquals("Некорректная дата", model.dataError)
        assertEquals("Некорректное время", model.timeError)
        assertFalse(model.enabledButton)
        slot.onGuestDateChanged("05032030")
        slot.onGuestTimeChanged("1930")
        assertEquals(null, model.dataError)
        assertEquals(null, model.timeError)
        assertTrue(model.enabledButton)
    }

    /** A reservation the server cannot take opens the error dialog, and nothing is kept; closing it keeps the typed form. */
    @Test
    fun refusedReservationShowsTheError() = onTheForm {
        assertTrue(waitUntil { model.restaurants!!.isNotEmpty() })
        val before = StubServer.state.received.size
        fill(date = "1.1.2030")
        slot.onCaptchaTokenReceived("captcha-token")
        assertTrue(waitUntil { model.openErrorDialog })
        assertEquals(before, StubServer.state.received.size)
        ScreenActions.click("Ok")
        Home.await("the error closed") { "Упс!" !in ScreenText.texts }
        assertTrue(listOf("Бронирование столика", "Анна", "Иванова", "7", "1.1.2030").all { it in ScreenText.texts })
    }
}
