package menu

import alerts.AlertReporter
import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import arora.multiplatform.components.application.ApplicationNavigation
import cart.CartApp
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mvi.store.clientState.ClientOrderInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductDetailsTest {
    /**
     * A product with options opens from its menu card; choosing an option and modifiers changes the
     * total (the group's maximum of 3 holds); a modifier over its own maximum is refused by the server
     * and the screen stays; the add puts the product with its choice into the cart and closes the screen.
     */
    @Test
    fun choosesOptionAndModifiersAndAddsThem() {
        val app = CartApp()
        val price = app.get<LocalizationProvider>().strings::formatPrice
        val alerts = ArrayList<String>()
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { AlertReporter.channel.collect { alerts += it } }
        // The modifier rows' "+" and "−" in the screen's order: cheese, bacon, jalapeño.
        val mods = listOf("Двойной сыр", "Бекон", "Халапеньо")
        fun tap(sign: String, mod: String) {
            app.await("$sign of $mod") { ScreenActions.actions.filter { it.label == sign }.size > mods.size }
            ScreenActions.actions.filter { it.label == sign }[mods.indexOf(mod)].click()
        }
        fun line() = (app.clientStateStore.state.value as ClientOrderInfo).order.cart.lines.firstOrNull { it.productId == "pizza-margarita" }
        try {
            // The product's card, not only its name (which can show before the card does).
            app.await("menu") { ScreenActions.actions.any { it.label.startsWith("Маргарита") } }
            ScreenActions.actions.first { it.label.startsWith("Маргарита") }.click()
            app.await("details") { "Двойной сыр" in ScreenText.texts.joinToString() && ScreenText.texts.any { it.startsWith("Добавить за") } }
            assertTrue(ScreenText.texts.toString(), ScreenText.texts.containsAll(listOf("Маргарита", "Томатный соус, моцарелла, базилик", "• 30 см", "Добавить за ${price(599.0)}")))

            app.click("25 см")
            app.await("25 cm") { "• 25 см" in ScreenText.texts && "Добавить за ${price(449.0)}" in ScreenText.texts }
            tap("+", "Бекон")
            tap("+", "Двойной сыр")
            tap("+", "Двойной сыр")
            app.await("three modifiers") { "Добавить за ${price(706.0)}" in ScreenText.texts && ScreenText.texts.indexOf("Двойной сыр").let { ScreenText.texts[it + 3] == "2" } }
            // A fourth modifier is over the group's maximum: nothing changes.
            tap("+", "Халапеньо")
            app.await("still three") { "Добавить за ${price(706.0)}" in ScreenText.texts }
            tap("−", "Бекон")
            app.await("bacon off") { "Добавить за ${price(607.0)}" in ScreenText.texts }

            // Two of a modifier allowed once: the server refuses, the screen stays with its choice.
            tap("−", "Двойной сыр")
            tap("+", "Халапеньо")
            tap("+", "Халапеньо")
            app.click("Добавить за ${price(626.0)}")
            app.await("the refusal") { "Халапеньо: от 0 до 1" in alerts }
            tap("−", "Халапеньо")
            app.click("Добавить за ${price(577.0)}")
            app.await("in the cart") { line() != null }
            app.await("back in the menu") { app.navigation().childStack.value.active.instance is ApplicationNavigation.Child.Menu }
            val line = line()!!
            assertEquals("opt-margarita-25", line.optionId)
            assertEquals(listOf("mod-cheese" to 1, "mod-jalapeno" to 1), line.modifiers.map { it.id to it.count })
            assertEquals(577.0, line.price, 0.0)
        } finally {
            collector.cancel()
            app.finish()
        }
    }
}
