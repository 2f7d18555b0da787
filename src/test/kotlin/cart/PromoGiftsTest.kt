package cart

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import arora.multiplatform.components.application.cart.CartPageComponent
import kotlinx.coroutines.runBlocking
import mvi.store.cart.CartData
import mvi.store.cart.RemoveFromCartRequest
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
        val before = app.serverCart
        val gifts = { (app.clientStateStore.state.value as ClientOrderInfo).order.cart.lines.filter { it.isGift }.map { it.productId } }
        // The gift's own button, the last so named (the recommendations also name the cheesecake).
        val clickGift = { title: String -> ScreenActions.actions.last { it.label == title }.click() }
        var page: CartPageComponent? = null
        try {
            app.add("roll-philadelphia")
            page = app.openCart()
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
            // Leaves the cart as it was: no promo, no gift, no roll.
            page?.promoCode?.onClear()
            app.await("no gifts") { gifts().isEmpty() }
            (app.cartStore.state.value as? CartData)?.items?.firstOrNull { it.productId == "roll-philadelphia" && "roll-philadelphia" !in before }
                ?.let { runBlocking { app.cartStore.dispatch(RemoveFromCartRequest(it.id)) } }
            app.await("the cart as it was") { app.serverCart.keys == before.keys }
            app.finish()
        }
    }
}
