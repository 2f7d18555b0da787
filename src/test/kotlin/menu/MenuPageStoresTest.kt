package menu

import cart.CartApp
import mvi.store.clientState.ClientOrderInfo
import mvi.store.restaurant.discountAggregator.DiscountAggregatorStore
import mvi.store.restaurant.discountAggregator.SelectItemIntent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The menu page's stores as the running program holds them (the page itself waits on grab-bags,
 * see the README): the discount aggregator.
 */
@RunWith(RobolectricTestRunner::class)
class MenuPageStoresTest {
    /** The running discount shows at its price and the old one; chosen, it goes to the cart and shows as held. */
    @Test
    fun discountAggregatorAddsTheChosenDiscount() {
        val app = CartApp()
        val store = app.get<DiscountAggregatorStore>()
        val lines = { (app.clientStateStore.state.value as ClientOrderInfo).order.cart.lines }
        val before = lines().map { it.id }
        try {
            app.await("the discounts") { store.state.value.items.isNotEmpty() }
            val item = store.state.value.items.single()
            assertEquals(listOf("Маргарита", "349", "449", "false"), listOf(item.name, item.newPrice, item.oldPrice, "${item.selected}"))
            store.dispatch(SelectItemIntent(item.productId, item.itemId))
            app.await("held") { store.state.value.items.single().selected }
            val line = lines().first { it.id !in before }
            // The discount's option (Маргарита 25 см) at the discount's price.
            assertEquals("opt-margarita-25" to 349.0, line.optionId to line.price)
        } finally {
            app.finish()
        }
    }
}
