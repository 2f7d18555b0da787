package menu

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import order.OrderApp

@RunWith(RobolectricTestRunner::class)
class StocksTest {
    /** The menu shows the restaurant's running stocks (not the ended one); a stock opens its own screen with its text and promo code, and back returns to the menu. */
    @Test
    fun showsStocksAndOpensOne() {
        val app = OrderApp()
        try {
            app.await("stocks") { "Акции" in ScreenText.texts && "Маргарита" in ScreenText.texts }
            assertTrue("Летний морс" !in ScreenText.texts)
            ScreenActions.actions.first { it.label.startsWith("Вторая пицца за полцены") }.click()
            app.await("stock") { "SALE10" in ScreenText.texts }
            assertTrue(ScreenText.texts.containsAll(listOf("Вторая пицца за полцены", "Скидка 50% на вторую пиццу", "Промокод")))
            assertTrue("Маргарита" !in ScreenText.texts)
            ScreenActions.click("←")
            app.await("menu again") { "Маргарита" in ScreenText.texts }
        } finally {
            app.finish()
        }
    }
}
