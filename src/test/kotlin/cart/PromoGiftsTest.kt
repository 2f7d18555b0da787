package cart

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import mvi.store.clientState.ClientOrderInfo
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PromoGiftsTest {
    /** A promo code offers a choice of one gift: one is chosen, another replaces it after a confirmation. */
    @Test
    fun chooseAndReplaceGift() {
        val app = CartApp()
        val gifts = { (app.clientStateStore.state.value as ClientOrderInfo).order.cart.lines.filter { it.isGift }.map { it.productId } }
        // The gift's own button, the last so named (the recommendations also name the cheesecake).
        val clickGift = { title: String -> ScreenActions.actions.last { it.label == title }.click() }
        try {
            app.add("roll-philadelphia")
            val page = app.openCart()
            app.await("the promo field") { "Применить" in ScreenText.texts }
            page.promoCode.onTextChanged("GIFTS")
            app.click("Применить")
            app.await("the offered gifts") { "Подарок по промокоду" in ScreenText.texts && ScreenActions.actions.any { it.label == "Чизкейк" } }

            clickGift("Кола")
            app.await("the cola as the gift") { gifts() == listOf("drink-cola") && "Добавлен" in ScreenText.texts }
            clickGift("Чизкейк")
            app.await("the question") { "Присутствует другой подарок" in ScreenText.texts }
            app.click("Заменить")
            app.await("the cheesecake instead") { gifts() == listOf("dessert-cheesecake") }
        } finally {
            app.finish()
        }
    }
}
