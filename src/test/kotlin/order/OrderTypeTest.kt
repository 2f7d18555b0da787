package order

import androidx.compose.runtime.ScreenText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro.arora.mobile.multiplatform.Home
import pro.arora.mobile.multiplatform.StartProgram

@RunWith(RobolectricTestRunner::class)
class OrderTypeTest {
    /**
     * The menu header's order destination opens the select: it offers the types the restaurant's
     * points offer, and switching the tab changes the active type's panel (pickup: the points).
     */
    @Test
    fun offersTheRestaurantsOrderTypes() {
        val activity = Home.start()
        try {
            Home.click("Укажите адрес")
            Home.await("the order types") { ScreenText.texts.containsAll(listOf("Доставка", "Самовывоз", "В зале")) && "Ваши адреса" in ScreenText.texts }
            Home.click("Самовывоз")
            Home.await("the pickup points") { "Наши рестораны" in ScreenText.texts && "Ваши адреса" !in ScreenText.texts }
        } finally {
            StartProgram.finish(activity)
        }
    }
}
