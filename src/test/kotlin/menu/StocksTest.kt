package menu

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import feature.application.configuration.domain.model.AppConfig
import feature.application.configuration.domain.provider.ConfigurationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import alerts.AlertReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mvi.store.clientState.ClientOrderInfo
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import cart.CartApp
import order.OrderApp
import pro.arora.mobile.multiplatform.StartProgram

@RunWith(RobolectricTestRunner::class)
class StocksTest {
    /** The menu's stocks carousel shows each stock as its picture: its first card follows the carousel's "Все". */
    private fun firstStock() = ScreenActions.actions.dropWhile { it.label != "Все" }[1]

    /**
     * The menu shows the restaurant's running stocks (not the ended one; its carousel has a page for each stock
     * it shows, none for the one left out of it); a stock opens its own screen
     * with its text and promo code; its button applies the code to the order, and its close returns to the menu.
     */
    @Test
    fun showsStocksOpensOneAndAppliesItsCode() {
        val app = CartApp()
        val alerts = ArrayList<String>()
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { AlertReporter.channel.collect { alerts += it } }
        try {
            app.await("stocks") { "Акции" in ScreenText.texts && "Маргарита" in ScreenText.texts }
            assertTrue("Летний морс" !in ScreenText.texts)
            // The code takes 10% off the order: it applies to a cart with something in it.
            app.add("pizza-margarita")
            firstStock().click()
            app.await("stock") { "SALE10" in ScreenText.texts }
            assertTrue(ScreenText.texts.containsAll(listOf("Вторая пицца за полцены", "Скидка 50% на вторую пиццу", "Промокод")))
            assertTrue("Маргарита" !in ScreenText.texts)
            ScreenActions.click("Применить")
            app.await("the code applied") { "Промокод успешно применен" in alerts }
            assertEquals("SALE10", (app.clientStateStore.state.value as ClientOrderInfo).order.promo.code)
            // The close button is the picture's cross, the screen's first action.
            ScreenActions.actions.first().click()
            app.await("menu again") { "Маргарита" in ScreenText.texts }
        } finally {
            collector.cancel()
            app.finish()
        }
    }

    /** In the brand whose stocks play as stories, a stock opens the stories player (not its details); the stories play through and close back to the menu. */
    @Test
    fun storiesPlayAndClose() {
        val app = OrderApp()
        try {
            // The brand is the build's own (nothing loads it): set as that brand's build sets it.
            app.get<ConfigurationProvider>().config.value = AppConfig(brand = AppConfig.Brand(code = "MinasTirith"))
            app.await("stocks") { "Маргарита" in ScreenText.texts }
            firstStock().click()
            app.await("the player") { "Маргарита" !in ScreenText.texts }
            assertTrue("SALE10" !in ScreenText.texts)
            // Each image story runs its timer (about 5 s), the last one closes the player.
            assertTrue("menu after the stories", StartProgram.runLooperUntil(45, clock = true) { "Маргарита" in ScreenText.texts })
        } finally {
            app.finish()
        }
    }
}
