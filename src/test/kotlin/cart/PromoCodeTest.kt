package cart

import androidx.compose.runtime.ScreenText
import feature.application.localization.api.LocalizationProvider
import mvi.store.clientState.ClientOrderInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PromoCodeTest {
    /** A code is refused below its minimum sum and for no such code (under the field and as the app's alert); applied, it takes its discount off the total; cancelled, it is gone. */
    @Test
    fun applyAndCancelPromoCode() {
        val app = CartApp()
        try {
            val price = app.get<LocalizationProvider>().strings::formatPrice
            app.add("pizza-pepperoni")
            val page = app.openCart()
            app.await("the promo field") { "Применить" in ScreenText.texts }

            page.promoCode.value.onTextChanged("NOPE")
            app.click("Применить")
            app.await("no such code, under the field and as the app's alert") { ScreenText.texts.count { it == "Промокод не найден" } == 2 }
            page.promoCode.value.onTextChanged("MINUS200")
            app.click("Применить")
            app.await("below the minimum") { "Промокод действует от 1000 ₽" in ScreenText.texts }

            app.add("pizza-four-cheese")
            app.click("Применить")
            val order = { (app.clientStateStore.state.value as ClientOrderInfo).order }
            // The order's sums (the items' sum) and its total (less the discount) come from different stores: each is awaited.
            app.await("the discount") { order().promo.code == "MINUS200" && price(order().cart.sum) in ScreenText.texts && price(order().cart.sum - 200) in ScreenText.texts }
            assertEquals("MINUS200", order().promo.code)

            app.click("Отменить")
            app.await("the promo off") { order().promo.code == null && "Применить" in ScreenText.texts && price(order().cart.sum) in ScreenText.texts }
        } finally {
            app.finish()
        }
    }
}
