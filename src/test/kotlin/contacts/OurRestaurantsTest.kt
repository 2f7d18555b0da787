package contacts

import android.app.Activity
import app.events.Model
import app.events.RestaurantEventsDefaultComponent
import arora.multiplatform.utils.navigation.NavigationEvent
import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.runtime.ScreenText
import app.contacts.ui.SocialNetworksContent
import org.robolectric.Robolectric
import app.reservation.slot.ReservationModel
import arora.multiplatform.components.application.contacts.ourRestaurants.HallReservationComponentImpl
import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsData
import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsDefaultComponent
import arora.multiplatform.components.application.contacts.socialNetworks.ShowSocialNetworksModel
import arora.multiplatform.components.application.contacts.socialNetworks.SocialNetworksDefaultComponent
import com.arkivanov.decompose.router.slot.ChildSlot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import mvi.store.restaurant.ourRestaurant.LoadOurRestaurants
import mvi.store.restaurant.ourRestaurant.OurRestaurantsStore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import restaurants.OurRestaurant

@RunWith(RobolectricTestRunner::class)
class OurRestaurantsTest : ContactsTestSupport() {

    /** The halls are listed with their address and hours; a call dials the hall, reserving opens the form for that hall. */
    @Test
    fun hallsAreListedCalledAndReserved() {
        val halls = OurRestaurantsDefaultComponent(context)
        // The contacts page asks the store for the halls when it opens.
        GlobalContext.get().get<OurRestaurantsStore>().accept(LoadOurRestaurants)
        val shown = { (halls.state.value as? OurRestaurantsData)?.restaurants.orEmpty().map { it as OurRestaurant } }
        assertTrue(waitUntil { shown().size == 2 })
        assertEquals(listOf("ул. Центральная, 1" to "10:00–23:00", "пр. Северный, 12" to "11:00–22:00"), shown().map { it.address to it.workTime })
        assertEquals(listOf(true, false), shown().map { it.isReservationEnabled })

        halls.callRestaurant(shown().first().phones.single())
        assertEquals(Intent.ACTION_DIAL to "tel:+7 (800) 000-00-01", startedActivity())

        halls.openReservation(shown().first())
        @Suppress("UNCHECKED_CAST")
        val slot = (halls.childSlot.value as ChildSlot<*, *>).child!!.instance as HallReservationComponentImpl
        val form = { slot.childSlot.value as ReservationModel }
        assertTrue(waitUntil { form().selectedRestaurant?.id == "term-1" })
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
