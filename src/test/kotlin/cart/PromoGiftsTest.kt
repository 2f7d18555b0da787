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
        // The sheet (GiftMultipleScreen) lists each gift's name with its button, the buttons in the names' order.
        val giftButton = { title: String ->
            val texts = ScreenText.texts
            val names = texts.filterIndexed { i, _ -> texts.getOrNull(i + 1) == "Добавить подарок" }
            ScreenActions.actions.filter { it.label == "Добавить подарок" }.getOrNull(names.indexOf(title))
        }
        try {
            app.add("roll-philadelphia")
            val page = app.openCart()
            app.await("the promo field") { "Применить" in ScreenText.texts }
            page.promoCode.value.onTextChanged("GIFTS")
            app.click("Применить")
            app.await("the offered gifts") { "Подарок по промокоду" in ScreenText.texts && giftButton("Чизкейк") != null }

            giftButton("Кола")!!.click()
            app.await("the cola as the gift") { gifts() == listOf("drink-cola") }
            app.await("the cheesecake's button") { giftButton("Чизкейк") != null }
            giftButton("Чизкейк")!!.click()
            app.await("the question") { "Присутствует другой подарок" in ScreenText.texts }
            app.click("Заменить")
            app.await("the cheesecake instead") { gifts() == listOf("dessert-cheesecake") }
        } finally {
            app.finish()
        }
    }
}
