package menu

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import mvi.store.clientState.ClientOrderInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import order.OrderApp

@RunWith(RobolectricTestRunner::class)
class MenuTest {
    /** Clicks the first button labeled exactly [label] (a card's own click carries all its texts). */
    private fun tap(label: String) = ScreenActions.actions.first { it.label == label }.click()

    private fun OrderApp.cartCount(productId: String) =
        (clientStateStore.state.value as? ClientOrderInfo)?.order?.cart?.lines?.filter { it.productId == productId }?.sumOf { it.count } ?: 0

    /**
     * After the restaurant is chosen the menu shows the server's groups as tabs, their banners' images and
     * products with prices (a product with options "from" its cheapest, one in the stop list sold
     * out); a simple product goes into the cart from its card, and its count changes with + and −, down to none.
     */
    @Test
    fun showsGroupsAndProductsAndCountsThemIntoTheCart() {
        val app = OrderApp()
        try {
            // The groups load side by side: the menu is whole once the last group's tab shows.
            app.await("menu") { "Маргарита" in ScreenText.texts && "Напитки и десерты" in ScreenText.texts }
            val texts = ScreenText.texts
            // The stocks come first, then the group tabs.
            assertEquals(listOf("Пицца", "Роллы", "Напитки и десерты"), texts.dropWhile { it != "Пицца" }.take(3))
            assertTrue(texts.containsAll(listOf("от 449 ₽", "589 ₽", "Распродано")))
            assertTrue("Брауни в подарок" !in texts)
            // The banners' row is a pager of their images.
            assertTrue(texts.toString(), texts.any { it.endsWith("/upload/banners/1-mobile.jpg") })

            // The first "В корзину" is the rolls' Филадельфия (Калифорния is sold out).
            tap("В корзину")
            app.await("added") { app.cartCount("roll-philadelphia") == 1 && "+" in ScreenText.texts }
            tap("+")
            app.await("two") { app.cartCount("roll-philadelphia") == 2 }
            app.await("shown") { "2" in ScreenText.texts }
            tap("−")
            app.await("one") { app.cartCount("roll-philadelphia") == 1 }
            app.await("shown") { "1" in ScreenText.texts && "2" !in ScreenText.texts }
            tap("−")
            app.await("removed") { app.cartCount("roll-philadelphia") == 0 && "В корзину" in ScreenText.texts }
        } finally {
            app.finish()
        }
    }

    /** A group of one product shows it under the group's name; a subgroup with no products shows no tab, and its group's own products show. */
    @Test
    fun namesALoneProductByItsGroupAndLeavesOutEmptySubgroups() {
        val app = OrderApp()
        try {
            app.await("menu") { "Маргарита" in ScreenText.texts && ScreenActions.actions.any { it.label.startsWith("Соусы ") } }
            val cards = ScreenActions.actions.map { it.label }
            assertTrue(cards.toString(), cards.any { it.startsWith("Соусы ") && "59 ₽" in it } && "Сырный соус" !in ScreenText.texts)
            assertTrue(ScreenText.texts.toString(), "Горячие напитки" !in ScreenText.texts && "Морс клюквенный" in ScreenText.texts)
        } finally {
            app.finish()
        }
    }

    /** A product put into the cart from its card brings the server's note about it (its CartMessage) onto the menu, until a tap closes it. */
    @Test
    fun showsTheCartNoteOfAnAddedProduct() {
        val app = OrderApp()
        try {
            app.await("menu") { ScreenActions.actions.any { it.label.startsWith("Чизкейк") } }
            val actions = ScreenActions.actions
            actions.drop(actions.indexOfFirst { it.label.startsWith("Чизкейк") }).first { it.label == "В корзину" }.click()
            app.await("the note") { app.cartCount("dessert-cheesecake") == 1 && "Чизкейк подаём охлаждённым" in ScreenText.texts }
            app.click("Чизкейк подаём охлаждённым")
            app.await("the note closed") { "Чизкейк подаём охлаждённым" !in ScreenText.texts }
        } finally {
            app.finish()
        }
    }
}
