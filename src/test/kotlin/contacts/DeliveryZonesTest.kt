package contacts

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro.arora.mobile.multiplatform.Home
import pro.arora.mobile.multiplatform.StartProgram

@RunWith(RobolectricTestRunner::class)
class DeliveryZonesTest {

    /**
     * The zones: each point's zones with their prices and the
     * restaurant's ways to order and pay; back leaves them.
     */
    @Test
    fun zonesAndConditionsAreShown() {
        // No screen of the program leads to the zones: a link opens them.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/deliveryZones"))
        val activity = Home.start(link) { "Окраина" in ScreenText.texts }
        try {
            assertTrue(ScreenText.texts.containsAll(listOf("Условия доставки и оплаты", "Центр", "Период работы доставки: 10:00–23:00", "Доставка 150 ₽", "Минимальный заказ 500 ₽", "бесплатно от 1 500 ₽", "Доставка", "Самовывоз", "В зале", "Наличными")))
            Home.click("←")
            Home.await("the home") { "Окраина" !in ScreenText.texts && ScreenActions.actions.any { it.label == Home.CART } }
        } finally {
            StartProgram.finish(activity)
        }
    }
}
