package contacts

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.ScreenActions
import app.store.OurRestaurantsContent
import org.junit.Assert.assertFalse
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.events.Model
import app.events.RestaurantEventsDefaultComponent
import arora.multiplatform.utils.navigation.NavigationEvent
import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.runtime.ScreenText
import app.contacts.ui.SocialNetworksContent
import org.robolectric.Robolectric
import arora.multiplatform.components.application.contacts.ourRestaurants.HallReservationComponentImpl
import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsDefaultComponent
import arora.multiplatform.components.application.contacts.socialNetworks.ShowSocialNetworksModel
import arora.multiplatform.components.application.contacts.socialNetworks.SocialNetworksDefaultComponent
import com.arkivanov.decompose.router.slot.ChildSlot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import mvi.store.restaurant.ourRestaurant.OurRestaurantsLoadIntent
import mvi.store.restaurant.ourRestaurant.OurRestaurantsStore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OurRestaurantsTest : ContactsTestSupport() {

    /**
     * The halls' screen shows each hall's card; a tap on a phone dials it, and a table is reserved
     * from the second hall's card for that hall, for a date and a number of guests, and the form closes.
     * Without a phone the form's button stays off.
     */
    @Test
    fun tableIsReservedFromAHallsCard() {
        chooseRestaurant()
        val halls = OurRestaurantsDefaultComponent(context)
        // The contacts page asks the store for the halls when it opens.
        GlobalContext.get().get<OurRestaurantsStore>().accept(OurRestaurantsLoadIntent)
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        screen.get().setContent { OurRestaurantsContent(halls, PaddingValues()) }
        assertTrue(waitUntil { "пр. Северный, 12" in ScreenText.texts })
        assertTrue(ScreenText.texts.containsAll(listOf("Пицца на углу, ул. Центральная", "ул. Центральная, 1", "10:00–23:00", "11:00–22:00")))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CALL_PHONE")
        ScreenActions.click("+7 (800) 000-00-02")
        assertEquals(Intent.ACTION_DIAL to "tel:+7 (800) 000-00-02", startedActivity())

        ScreenActions.actions.filter { it.label == "Забронировать столик" }[1].click()
        assertTrue(waitUntil { "Бронирование столика" in ScreenText.texts })
        val form = (halls.childSlot.value as ChildSlot<*, *>).child!!.instance as HallReservationComponentImpl
        form.onGuestNameChanged("Анна")
        form.onGuestDateChanged("05.03.2030")
        form.onGuestTimeChanged("19:30")
        form.onGuestCountChanged("4")
        form.onGuestEmailChanged("anna@example.com")
        form.onNoteChanged("У окна")
        val submit = { ScreenActions.actions.first { it.label == "Забронировать" } }
        assertTrue(waitUntil { "4" in ScreenText.texts })
        assertFalse(submit().enabled)
        form.onGuestPhoneChanged("9990000001")
        assertTrue(waitUntil { submit().enabled })
        submit().click()
        // The captcha hands its token to the form.
        form.onCaptchaTokenReceived("captcha-token")
        assertTrue(waitUntil { "Заявка успешно отправлена" in ScreenText.texts })
        val sent = lastForm("table-reservation-answer")!!
        assertEquals("term-2", sent["restaurant_id"])
        assertEquals("2030-03-05", sent["birthday"])
        assertEquals("79990000001", sent["phone"])
        // Its dialog's button closes the form.
        ScreenActions.click("Ok")
        assertTrue(waitUntil { "Бронирование столика" !in ScreenText.texts })
        screen.destroy()
    }

    /** The restaurant's pages are shown in their order under the contacts' texts, and one opens in the browser. */
    @Test
    fun socialNetworksAreShownAndOpened() {
        val networks = SocialNetworksDefaultComponent(context)
        val shown = { (networks.childSlot.value as? ShowSocialNetworksModel)?.socialNetworks.orEmpty().map { (it as feature.restaurant.socialnetworks.domain.model.SocialNetwork).url } }
        assertTrue(waitUntil { shown().size == 3 })
        assertEquals(listOf("https://shop.example", "https://vk.com/pizza-na-uglu", "https://t.me/pizza_na_uglu"), shown())
        // The section shows its title and subtitle above the pages' icons.
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        screen.get().setContent { SocialNetworksContent(networks) }
        assertTrue(waitUntil { ScreenText.texts.take(2) == listOf("Наши социальные сети", "Ответим на любые ваши вопросы, поможем с заказом и будем рады услышать пожелания") })
        screen.destroy()
        networks.openSocialNetwork(feature.restaurant.socialnetworks.domain.model.SocialNetwork.Other("https://t.me/pizza_na_uglu", "telegram"))
        assertEquals(Intent.ACTION_VIEW to "https://t.me/pizza_na_uglu", startedActivity())
    }

    /** The events section lists its five events; opening them takes the app back to its first screen. */
    @Test
    fun eventsAreListed() {
        val events = RestaurantEventsDefaultComponent(context)
        assertEquals(listOf("1", "2", "3", "4", "5"), (events.model.value as Model).events.map { it.id })
        assertEquals(NavigationEvent.ResetNavigation, navigationOf { events.openEvents() })
    }
}
