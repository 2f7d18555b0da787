package cart

import androidx.compose.runtime.ScreenActions
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.ecommerce.ECommerceCartItem
import io.appmetrica.analytics.ecommerce.ECommerceEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import order.OrderApp

@RunWith(RobolectricTestRunner::class)
class CartAnalyticsTest {
    /** The cart events AppMetrica got after the first [from] reports: type, product, quantity. */
    private fun cartReports(from: Int) = AppMetrica.getReports().drop(from).filterIsInstance<ECommerceEvent>()
        .filter { it.subject is ECommerceCartItem }
        .map { Triple(it.type, (it.subject as ECommerceCartItem).product.sku, (it.subject as ECommerceCartItem).quantity) }

    /**
     * The analytics service started with the program follows the cart: a product put into the cart
     * from its menu card is reported to AppMetrica as added, and taken out by − as removed.
     */
    @Test
    fun reportsWhatTheMenuPutsIntoAndTakesOutOfTheCart() {
        val app = OrderApp()
        try {
            app.await("menu") { ScreenActions.actions.any { it.label == "В корзину" } }
            val from = AppMetrica.getReports().size
            // The first "В корзину" is the rolls' Филадельфия.
            ScreenActions.actions.first { it.label == "В корзину" }.click()
            app.await("the add reported") { cartReports(from).isNotEmpty() }
            assertEquals(listOf(Triple("add_cart_item", "roll-philadelphia", 1.0)), cartReports(from))
            app.await("the card's −") { ScreenActions.actions.any { it.label == "−" } }
            ScreenActions.actions.first { it.label == "−" }.click()
            app.await("the removal reported") { cartReports(from).size == 2 }
            assertEquals(Triple("remove_cart_item", "roll-philadelphia", 1.0), cartReports(from)[1])
        } finally {
            app.finish()
        }
    }
}
