package contacts

import androidx.compose.runtime.ScreenActions
import org.junit.Assert.assertFalse
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.events.Model
import app.events.RestaurantEventsDefaultComponent
import arora.multiplatform.utils.navigation.NavigationEvent
import android.content.Intent
import androidx.compose.runtime.ScreenText
import app.clicks.TextClickLambda
import arora.multiplatform.components.application.contacts.ourRestaurants.HallReservationComponentImpl
import com.arkivanov.decompose.router.slot.ChildSlot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import app.navigation.RestaurantsRoute
import app.rootHolder
import pro.arora.mobile.multiplatform.Home
import pro.arora.mobile.multiplatform.StartProgram
import root.RootComponent
import org.robolectric.RobolectricTestRunner
import server.ApiError
import server.ContactRoutes
import mvi.store.restaurant.ourRestaurant.OurRestaurantsLoadIntent
import mvi.store.restaurant.ourRestaurant.OurRestaurantsStore
import org.koin.core.context.GlobalContext
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class OurRestaurantsTest : ContactsTestSupport() {

    private val top get() = ((rootHolder.root as RootComponent).stack.value.active.instance as TextClickLambda).component.childStack.value.active.instance

    /**
     * The contacts tab opens the contacts page (the restaurants, the reviews, restaurants and
     * reservation cards, the social networks); its restaurants' button opens the halls' screen with
     * each hall's card. A tap on a phone dials it, and a table is reserved from the second hall's
     * card for that hall, for a date and a number of guests, and the form closes. Without a phone
     * the form's button stays off.
     */
    @Test
    fun tableIsReservedFromAHallsCard() {
        val activity = Home.start()
        try {
            Home.tab(Home.CONTACTS)
            Home.await("the contacts page") { "Наши социальные сети" in ScreenText.texts && "Наши рестораны" in ScreenText.texts }
            assertTrue(ScreenText.texts.containsAll(listOf("Отзывы \nо ресторане", "Рестораны на карте", "Бронь столика")))
            Home.click("Наши рестораны")
            Home.await("the halls") { "пр. Северный, 12" in ScreenText.texts }
            assertTrue(ScreenText.texts.containsAll(listOf("Пицца на углу, ул. Центральная", "ул. Центральная, 1", "10:00–23:00", "11:00–22:00")))
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CALL_PHONE")
            ScreenActions.click("+7 (800) 000-00-02")
            assertEquals(Intent.ACTION_DIAL to "tel:+7 (800) 000-00-02", startedActivity())

            ScreenActions.actions.filter { it.label == "Забронировать столик" }[1].click()
            Home.await("the form") { "Бронирование столика" in ScreenText.texts }
            val form = ((top as RestaurantsRoute).component.childSlot.value as ChildSlot<*, *>).child!!.instance as HallReservationComponentImpl
            form.onGuestNameChanged("Анна")
            form.onGuestDateChanged("05.03.2030")
            form.onGuestTimeChanged("19:30")
            form.onGuestCountChanged("4")
            form.onGuestEmailChanged("anna@example.com")
            form.onNoteChanged("У окна")
            val submit = { ScreenActions.actions.first { it.label == "Забронировать" } }
            Home.await("the guests") { "4" in ScreenText.texts }
            assertFalse(submit().enabled)
            form.onGuestPhoneChanged("9990000001")
            Home.await("the button on") { submit().enabled }
            submit().click()
            // The captcha hands its token to the form.
            form.onCaptchaTokenReceived("captcha-token")
            Home.await("sent") { "Заявка успешно отправлена" in ScreenText.texts }
            val sent = lastForm("table-reservation-answer")!!
            assertEquals("term-2", sent["restaurant_id"])
            assertEquals("2030-03-05", sent["birthday"])
            assertEquals("79990000001", sent["phone"])
            // Its dialog's button closes the form.
            ScreenActions.click("Ok")
            Home.await("the form closed") { "Бронирование столика" !in ScreenText.texts }
        } finally {
            StartProgram.finish(activity)
        }
    }

    /** When the halls fail to load again, the error screen says so and its "Перезагрузить" loads them again. */
    @Test
    fun hallsErrorRetries() {
        val activity = Home.start()
        try {
            Home.tab(Home.CONTACTS)
            Home.await("the contacts page") { "Наши рестораны" in ScreenText.texts }
            Home.click("Наши рестораны")
            Home.await("the halls") { "пр. Северный, 12" in ScreenText.texts }
            // A refresh of the halls that the server refuses.
            StubServer.route("api/json/ourRestaurants") { throw ApiError(500, "down") }
            GlobalContext.get().get<OurRestaurantsStore>().accept(OurRestaurantsLoadIntent)
            Home.await("the error") { "Пожалуйста, перезагрузите страницу" in ScreenText.texts }
            ContactRoutes.install(StubServer)
            ScreenActions.click("Перезагрузить")
            Home.await("the halls again") { "пр. Северный, 12" in ScreenText.texts }
        } finally {
            ContactRoutes.install(StubServer)
            StartProgram.finish(activity)
        }
    }

    /** The contacts page shows the restaurant's pages under the contacts' texts, in their order (site, VK, Telegram); the last opens in the browser. */
    @Test
    fun socialNetworksAreShownAndOpened() {
        val activity = Home.start()
        try {
            Home.tab(Home.CONTACTS)
            Home.await("the social networks") { "Наши социальные сети" in ScreenText.texts }
            val title = ScreenText.texts.indexOf("Наши социальные сети")
            assertEquals("Ответим на любые ваши вопросы, поможем с заказом и будем рады услышать пожелания", ScreenText.texts[title + 1])
            val icons = ScreenActions.actions.filter { it.label.isEmpty() }
            assertEquals(3, icons.size)
            icons.last().click()
            assertEquals(Intent.ACTION_VIEW to "https://t.me/pizza_na_uglu", startedActivity())
        } finally {
            StartProgram.finish(activity)
        }
    }

    /** The events section lists its five events; opening them takes the app back to its first screen. */
    @Test
    fun eventsAreListed() {
        val events = RestaurantEventsDefaultComponent(context)
        assertEquals(listOf("1", "2", "3", "4", "5"), (events.model.value as Model).events.map { it.id })
        assertEquals(NavigationEvent.ResetNavigation, navigationOf { events.openEvents() })
    }
}
