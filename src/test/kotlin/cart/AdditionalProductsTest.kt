package cart

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import feature.application.localization.api.LocalizationProvider
import mvi.store.cart.CartData
import mvi.store.clientState.ClientOrderInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdditionalProductsTest {
    /** A sauce's first two come free; the third is paid; it shows in its section, not among the cart's rows, and goes at 0, its row offering it again at once. */
    @Test
    fun freeThenPaidSauce() {
        val app = CartApp()
        fun chooseOffered() = ScreenActions.actions.dropWhile { it.label != "Соус сырный" }.drop(1).firstOrNull { it.label == "Выбрать" || it.label == "−" }?.label == "Выбрать"
        try {
            val price = app.get<LocalizationProvider>().strings::formatPrice
            app.add("roll-philadelphia")
            app.openCart()
            app.await("the section") { "Соус сырный" in ScreenText.texts && "Ещё 2 бесплатно" in ScreenText.texts }
            val sum = { (app.clientStateStore.state.value as ClientOrderInfo).order.cart.sum }
            val before = sum()

            app.clickIn("Соус сырный", "Выбрать")
            app.await("one sauce") { app.serverCart["extra-sauce"] == 1 && "Ещё 1 бесплатно" in ScreenText.texts }
            app.clickIn("Соус сырный", "+")
            app.await("two sauces") { app.serverCart["extra-sauce"] == 2 && "2 шт бесплатно" in ScreenText.texts }
            assertEquals(before, sum(), 0.0)
            app.clickIn("Соус сырный", "+")
            app.await("a paid sauce") { app.serverCart["extra-sauce"] == 3 && sum() == before + 49 && price(49.0) in ScreenText.texts }
            assertEquals(listOf("roll-philadelphia"), (app.cartStore.state.value as CartData).items.map { it.productId })

            repeat(2) {
                app.clickIn("Соус сырный", "−")
                app.await("one sauce less") { app.serverCart["extra-sauce"] ?: 0 == 2 - it }
            }
            // The last one's row offers the sauce again at once, before the server has it out (no "0 шт").
            app.clickIn("Соус сырный", "−")
            app.await("the sauce offered again") { app.serverCart["extra-sauce"] == 1 && "0 шт" !in ScreenText.texts && chooseOffered() }
            app.await("no sauce") { "extra-sauce" !in app.serverCart && "Ещё 2 бесплатно" in ScreenText.texts }
        } finally {
            app.finish()
        }
    }

    /** Two offered products chosen one right after the other both reach the cart: one's choice drops no other's. */
    @Test
    fun twoProductsChosenAtOnce() {
        val app = CartApp()
        try {
            app.add("roll-philadelphia")
            app.openCart()
            app.await("the section") { "Соус сырный" in ScreenText.texts && "Палочки" in ScreenText.texts }
            app.clickIn("Соус сырный", "Выбрать")
            app.clickIn("Палочки", "Выбрать")
            app.await("both in the cart") { app.serverCart["extra-sauce"] == 1 && app.serverCart["extra-sticks"] == 1 }
        } finally {
            app.finish()
        }
    }
}
