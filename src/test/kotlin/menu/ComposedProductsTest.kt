package menu

import cart.CartApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import mvi.store.cart.AddHalves
import mvi.store.cart.AddLaunch
import mvi.store.cart.AddToCartError
import mvi.store.cart.CartProductChanged
import mvi.store.cart.CartStore
import mvi.store.cart.ItemAddedAlert
import mvi.store.clientState.ClientOrderInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposedProductsTest {
    /**
     * The cart store adds a halves pizza (priced half of each half) and a lunch with a choice in each
     * slot; a half from outside the pizzas and a lunch with a slot left empty are refused.
     */
    @Test
    fun addsHalvesAndLunch() {
        val app = CartApp()
        val effects = ArrayList<CartStore.Effect>()
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { app.cartStore.effects.collect { effects += it } }
        fun line(id: String) = (app.clientStateStore.state.value as ClientOrderInfo).order.cart.lines.firstOrNull { it.productId == id }
        fun add(intent: CartStore.Intent) = runBlocking { app.cartStore.dispatch(intent) }
        try {
            add(AddHalves("pizza-margarita" to "opt-margarita-30", "pizza-pepperoni" to null, "pizza-halves", 1))
            app.await("halves") { line("pizza-halves") != null && ItemAddedAlert(0) in effects }
            assertEquals((599 + 549) / 2.0, line("pizza-halves")!!.price, 0.0)
            add(AddHalves("pizza-margarita" to null, "roll-philadelphia" to null, "pizza-halves", 1))
            app.await("the roll refused") { AddToCartError("Нет такой половинки") in effects }

            add(AddLaunch(linkedMapOf("slot-soup" to "ing-borsch", "slot-main" to "ing-pasta"), "lunch-1"))
            app.await("the empty slot refused") { AddToCartError("Выберите блюдо в каждом слоте") in effects }
            add(AddLaunch(linkedMapOf("slot-soup" to "ing-borsch", "slot-main" to "ing-pasta", "slot-drink" to "ing-tea"), "lunch-1"))
            app.await("lunch") { line("lunch-1") != null && CartProductChanged(0) in effects }
            assertEquals(390.0, line("lunch-1")!!.price, 0.0)
        } finally {
            collector.cancel()
            app.finish()
        }
    }
}
