package cart

import androidx.compose.runtime.ScreenText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import mvi.store.cart.AddToCartError
import mvi.store.cart.AddToCartRequest
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import mvi.store.cart.ProductAddedEffect
import mvi.store.cart.RemoveProductError
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class CartRefusalsTest {
    /**
     * The server's refusals reach the screens as effects and change nothing: a product in the stop
     * list, more than a product's maximum, and a count raised past it on the cart page, whose row
     * goes back to the server's count.
     */
    @Test
    fun refusedChangesLeaveTheCart() {
        val app = CartApp()
        val effects = CopyOnWriteArrayList<CartStore.Effect>()
        // Unconfined: collecting before launch returns, so no effect goes by unseen.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { app.cartStore.effects.collect { effects += it } }
        try {
            app.add("drink-cola", 5)
            // The effect follows the server's answer; the cart's count may show first.
            app.await("the added effect") { ProductAddedEffect in effects }
            runBlocking { app.cartStore.dispatch(AddToCartRequest("roll-california")) }
            runBlocking { app.cartStore.dispatch(AddToCartRequest("drink-cola")) }
            app.await("two refusals") { effects.count { it is AddToCartError } == 2 }
            assertEquals(listOf("Товар сейчас недоступен", "Не больше 5 шт."), effects.filterIsInstance<AddToCartError>().map { it.message })
            assertEquals(mapOf("drink-cola" to 5), app.serverCart)

            app.openCart()
            app.await("the row") { "Кола" in ScreenText.texts.joinToString() }
            app.clickIn("Кола", "+")
            app.await("the refusal") { effects.any { it is RemoveProductError } }
            assertEquals("Не больше 5 шт.", effects.filterIsInstance<RemoveProductError>().single().message)
            app.await("the server's count back") { (app.cartStore.state.value as CartData).items.single().count == 5 }
            assertEquals(mapOf("drink-cola" to 5), app.serverCart)
        } finally {
            scope.cancel()
            app.finish()
        }
    }
}
