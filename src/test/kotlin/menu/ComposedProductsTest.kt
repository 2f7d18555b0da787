package menu

import alerts.AlertReporter
import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import arora.multiplatform.components.application.ApplicationNavigation
import cart.CartApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class ComposedProductsTest {
    private fun CartApp.openFromMenu(name: String) {
        await("$name in the menu") { ScreenActions.actions.any { it.label.startsWith(name) } }
        ScreenActions.actions.first { it.label.startsWith(name) }.click()
    }

    /**
     * The halves pizza's card opens its own screen: a half chosen on each side, the two merged into one
     * pizza (priced half of each), one more of it, and the add puts it into the server's cart with its
     * halves and count, back on the menu.
     */
    @Test
    fun addsAHalfAndHalfPizza() {
        val app = CartApp()
        try {
            app.openFromMenu("Пицца из половинок")
            app.await("the halves") { ScreenText.texts.count { it.endsWith("Пепперони 549 ₽") } == 2 }
            // The right side's Pepperoni (each side lists the pizzas; the left keeps its first, Margherita).
            ScreenActions.actions.filter { it.label.endsWith("Пепперони 549 ₽") }[1].click()
            app.await("priced half of each") { ScreenActions.actions.any { it.label == "Объединить за 499 ₽" } }
            app.click("Объединить за 499 ₽")
            app.await("the merged pizza") { ScreenText.texts.containsAll(listOf("Маргарита 1/2", "Пепперони 1/2", "499 ₽ × 1")) }
            ScreenActions.actions.first { it.label == "+" }.click()
            app.await("two of it") { "998 ₽ × 2" in ScreenText.texts.joinToString() }
            app.click("Добавить")
            app.await("the halves in the server's cart") { StubServer.state.cartRows.any { it.productId == "pizza-halves" } }
            val row = StubServer.state.cartRows.single { it.productId == "pizza-halves" }
            assertEquals(listOf("pizza-margarita", "pizza-pepperoni"), row.parts.map { it.substringBefore(':') })
            assertEquals(2, row.count)
            app.await("back in the menu") { app.navigation().childStack.value.active.instance is ApplicationNavigation.Child.Menu }
        } finally {
            app.finish()
        }
    }

    /**
     * The quarters pizza's card opens its own screen: four quarters, each holding its slot's first pizza (the first
     * commit offers no choice of a quarter's pizza), one more of it, and the add puts it into the server's cart with its four quarters and count.
     */
    @Test
    fun addsAQuartersPizza() {
        val app = CartApp()
        try {
            app.openFromMenu("Пицца из четвертинок")
            app.await("the quarters") { ScreenText.texts.count { it == "Маргарита" } == 4 && ScreenActions.actions.any { it.enabled && it.label == "Добавить" } }
            ScreenActions.actions.first { it.label == "+" }.click()
            app.await("two of it") { "× 2" in ScreenText.texts.joinToString() }
            app.click("Добавить")
            app.await("the quarters in the server's cart") { StubServer.state.cartRows.any { it.productId == "pizza-quarters" } }
            val row = StubServer.state.cartRows.single { it.productId == "pizza-quarters" }
            assertEquals((1..4).map { "quarter-$it:pizza-margarita" }, row.parts)
            assertEquals(2, row.count)
            app.await("back in the menu") { app.navigation().childStack.value.active.instance is ApplicationNavigation.Child.Menu }
        } finally {
            app.finish()
        }
    }

    /**
     * The lunch's card opens its own screen (not a plain product's): each course's row opens a sheet
     * with its dishes; the add is offered once every course has a dish, and the lunch reaches the
     * server's cart with the dishes chosen; the server's message about it shows on the menu.
     */
    @Test
    fun addsALunchWithItsChoices() {
        val app = CartApp()
        fun addButton() = ScreenActions.actions.first { it.label.startsWith("В корзину от") }
        fun choose(course: String, dish: String) {
            app.await("the row $course") { ScreenActions.actions.any { it.label.startsWith(course) } }
            ScreenActions.actions.first { it.label.startsWith(course) }.click()
            app.await("the dish $dish") { ScreenActions.actions.any { it.label == dish } }
            ScreenActions.actions.first { it.label == dish }.click()
            app.await("$dish chosen") { ScreenActions.actions.any { it.label.startsWith(course) && dish in it.label } }
        }
        try {
            app.openFromMenu("Бизнес-ланч")
            app.await("the lunch's courses") { ScreenText.texts.containsAll(listOf("Бизнес-ланч", "Суп", "Горячее", "Напиток")) }
            choose("Суп", "Борщ")
            choose("Горячее", "Паста карбонара")
            assertFalse("the add waits for every course", addButton().enabled)
            choose("Напиток", "Чай")
            app.await("the add offered") { addButton().enabled }
            addButton().click()
            app.await("the lunch in the server's cart") { StubServer.state.cartRows.any { it.productId == "lunch-1" } }
            val row = StubServer.state.cartRows.single { it.productId == "lunch-1" }
            assertEquals(listOf("slot-soup:ing-borsch", "slot-main:ing-pasta", "slot-drink:ing-tea"), row.parts)
            assertEquals(1, row.count)
            app.await("back in the menu") { app.navigation().childStack.value.active.instance is ApplicationNavigation.Child.Menu }
            // The server's message about the add (its code not 0) shows on the menu; a tap closes it.
            app.await("the server's message") { "Бизнес-ланч подаём с 12:00 до 16:00" in ScreenText.texts }
            app.click("Бизнес-ланч подаём с 12:00 до 16:00")
            app.await("the message closed") { "Бизнес-ланч подаём с 12:00 до 16:00" !in ScreenText.texts }
        } finally {
            app.finish()
        }
    }

    /**
     * The constructor's card opens the product screen with the groups it is built of (its categories: a base,
     * a protein); the add waits for a choice in each (each asks for one at least), a modifier chosen adds its
     * price, and the add puts the constructor with its choices into the server's cart, back on the menu.
     */
    @Test
    fun addsAConstructorWithItsChoices() {
        val app = CartApp()
        val alerts = ArrayList<String>()
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { AlertReporter.channel.collect { alerts += it.toString() } }
        try {
            app.openFromMenu("Собери свой боул")
            app.await("the constructor's groups") {
                ScreenText.texts.containsAll(listOf("Собери свой боул", "База", "Рис 0 ₽", "Киноа 40 ₽", "Белок", "Лосось 150 ₽", "Курица 90 ₽", "Тофу 60 ₽"))
            }
            app.click("Добавить за 390 ₽")
            app.await("the base asked for") { alerts.any { it.startsWith("База: ") } }
            app.click("Киноа 40 ₽")
            app.click("Добавить за 430 ₽")
            app.await("the protein asked for") { alerts.any { it.startsWith("Белок: ") } }
            assertFalse(StubServer.state.cartRows.any { it.productId == "bowl-1" })
            app.click("Лосось 150 ₽")
            app.click("Лосось 150 ₽")
            app.await("priced with its choices") { ScreenActions.actions.any { it.label == "Добавить за 730 ₽" } }
            app.click("Добавить за 730 ₽")
            app.await("the constructor in the server's cart") { StubServer.state.cartRows.any { it.productId == "bowl-1" } }
            val row = StubServer.state.cartRows.single { it.productId == "bowl-1" }
            assertEquals(mapOf("mod-quinoa" to 1, "mod-salmon" to 2), row.modifiers)
            app.await("back in the menu") { app.navigation().childStack.value.active.instance is ApplicationNavigation.Child.Menu }
        } finally {
            collector.cancel()
            app.finish()
        }
    }
}
