package cart

import kotlinx.coroutines.runBlocking
import mvi.store.cart.AddDiscountAggregatorProduct
import mvi.store.cart.RemoveFromCartRequest
import mvi.store.clientState.ClientOrderInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiscountProductTest {
    /** A time-limited discount's product goes to the cart at its action price, in the discount's option. */
    @Test
    fun addDiscountProduct() {
        val app = CartApp()
        val lines = { (app.clientStateStore.state.value as ClientOrderInfo).order.cart.lines }
        val before = lines().map { it.id }
        try {
            // The stand-in server's discount disc-1: Маргарита 25 см for 349 instead of 449.
            runBlocking { app.cartStore.dispatch(AddDiscountAggregatorProduct("pizza-margarita", 2, "disc-1")) }
            app.await("the discounted pizza") { lines().any { it.id !in before } }
            val line = lines().first { it.id !in before }
            assertEquals(listOf("pizza-margarita", "opt-margarita-25"), listOf(line.productId, line.optionId))
            assertEquals(698.0, line.sum, 0.0)
        } finally {
            lines().filter { it.id !in before }.forEach { runBlocking { app.cartStore.dispatch(RemoveFromCartRequest(it.id)) } }
            app.await("the cart as it was") { lines().map { it.id } == before }
            app.finish()
        }
    }
}
