package contacts

import android.app.Activity
import androidx.activity.compose.setContent
import androidx.compose.runtime.ScreenText
import app.navigation.ApplicationContent
import app.navigation.DeliveryZoneRoute
import app.navigation.NavigationComponent
import arora.multiplatform.components.application.ApplicationNavigation
import arora.multiplatform.components.application.contacts.deliveryZone.DeliveryZoneData
import arora.multiplatform.utils.navigation.DeliveryZoneDestination
import arora.multiplatform.utils.navigation.NavigationCoordinator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeliveryZonesTest : ContactsTestSupport() {

    /** The zones screen lists each point's zones with their prices and the restaurant's ways to order and pay; back leaves it. */
    @Test
    fun zonesAndConditionsAreShown() {
        chooseRestaurant()
        val app = NavigationComponent(context)
        val top = { app.childStack.value.active.instance }
        NavigationCoordinator.navigate(DeliveryZoneDestination)
        assertTrue(waitUntil { top() is DeliveryZoneRoute })
        val zones = top() as DeliveryZoneRoute
        assertTrue(waitUntil { zones.component.state.value is DeliveryZoneData })
        val data = zones.component.state.value as DeliveryZoneData
        assertEquals(listOf("Центр", "Окраина"), data.zones!!.map { it.title })
        assertEquals(listOf("Доставка", "Самовывоз", "В зале"), data.orderPickupMethods.map { it.title })

        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        screen.get().setContent { ApplicationContent(app) }
        assertTrue(waitUntil { "Окраина" in ScreenText.texts })
        assertTrue(ScreenText.texts.containsAll(listOf("Условия доставки и оплаты", "Центр", "Период работы доставки: 10:00–23:00", "Доставка 150 ₽", "Минимальный заказ 500 ₽", "бесплатно от 1 500 ₽", "Наличными")))
        screen.destroy()

        zones.component.navigateBack()
        assertTrue(waitUntil { top() is ApplicationNavigation.Child.Menu })
    }
}
