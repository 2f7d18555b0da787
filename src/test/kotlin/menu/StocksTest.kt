package menu

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import feature.application.configuration.domain.model.AppConfig
import feature.application.configuration.domain.provider.ConfigurationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import order.OrderApp
import pro.arora.mobile.multiplatform.StartProgram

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

    /** In the brand whose stocks play as stories, a stock opens the stories player (not its details); the stories play through and close back to the menu. */
    @Test
    fun storiesPlayAndClose() {
        val app = OrderApp()
        try {
            // The brand is the build's own (nothing loads it): set as that brand's build sets it.
            app.get<ConfigurationProvider>().config.value = AppConfig(brand = AppConfig.Brand(code = "MinasTirith"))
            app.await("stocks") { "Маргарита" in ScreenText.texts }
            ScreenActions.actions.first { it.label.startsWith("Вторая пицца за полцены") }.click()
            app.await("the player") { "Маргарита" !in ScreenText.texts }
            assertTrue("SALE10" !in ScreenText.texts)
            // Each image story runs its timer (about 5 s), the last one closes the player.
            assertTrue("menu after the stories", StartProgram.runLooperUntil(45, clock = true) { "Маргарита" in ScreenText.texts })
        } finally {
            app.finish()
        }
    }
}
