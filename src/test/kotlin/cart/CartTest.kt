/*
 * Drives the cart page through CartApp: products go in through the cart store, then the cart tab's
 * buttons change a count, remove a row and clear the cart. After each step it waits until both the
 * server's cart and the header's "N товара на sum" text agree, and the finally step finishes the
 * program so a failing step cannot run on into later tests.
 */
package cart

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import arora.multiplatform.components.application.ApplicationNavigation
import feature.application.localization.api.LocalizationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CartTest {
    /** Products added from the menu show in the cart; the count changes, a row goes, and the cart empties. */
    @Test
    fun quantityRemoveAndClear() {
        val app = CartApp()
        try {
            app.add("pizza-margarita", optionId = "opt-margarita-30", modifiers = mapOf("mod-cheese" to 1))
            app.add("drink-morse", 2)
            // Prices are compared as the app formats them, so the expected header text matches
            // whatever currency format the strings use.
            val price = app.get<LocalizationProvider>().strings::formatPrice
            app.openCart()
            // The rows and the header's sum may show in different passes.
            app.await("the rows and their sum") { "Морс клюквенный" in ScreenText.texts && "3 товара на ${price(976.0)}" in ScreenText.texts }
            assertTrue("30 см" in ScreenText.texts && "Двойной сыр (1 шт)" in ScreenText.texts)

            app.clickIn("Морс клюквенный", "−")
            // Three items cost 976 and one morse less gives 827, so one morse costs 149 and the
            // pizza with its cheese 678.
            app.await("1 morse") { app.serverCart["drink-morse"] == 1 && "2 товара на ${price(827.0)}" in ScreenText.texts }
            app.clickIn("Морс клюквенный", "+")
            app.await("2 morse") { app.serverCart["drink-morse"] == 2 && "3 товара на ${price(976.0)}" in ScreenText.texts }
            // The pizza row is a card, so clickIn picks the first of its three unlabeled icons,
            // delete.
            app.clickIn("Маргарита", "✕")
            app.await("no pizza") { "pizza-margarita" !in app.serverCart && "30 см" !in ScreenText.texts }

            // The rows' clear icon, just before the first row's card.
            ScreenActions.actions.let { it[it.indexOfFirst { a -> a.label.startsWith("Морс клюквенный ") } - 1] }.click()
            app.await("the confirmation") { "Очистить корзину?" in ScreenText.texts }
            app.click("Очистить")
            app.await("the empty cart") { "Корзина пока пустая..." in ScreenText.texts }
            // Clearing must empty the server's cart too, not just the screen.
            assertEquals(emptyMap<String, Int>(), app.serverCart)
            app.click("Перейти в меню")
            app.await("the menu") { app.navigation().childStack.value.active.instance is ApplicationNavigation.Child.Menu }
        } finally {
            app.finish()
        }
    }
}
