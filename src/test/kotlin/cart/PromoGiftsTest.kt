package cart

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import arora.multiplatform.components.application.cart.CartPageComponent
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
        try {
            openCartWithGifts(app)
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

    /** A chosen gift's line ("Изменить") shows the gifts over the cart, once; they close when another gift is added in its place. */
    @Test
    fun theGiftLineShowsTheGiftsOnce() {
        val app = CartApp()
        try {
            val page = openCartWithGifts(app)
            giftButton("Кола")!!.click()
            app.await("the cola's line") { ScreenActions.actions.any { it.label.startsWith("Кола ") } }
            val actions = ScreenActions.actions
            actions.drop(actions.indexOfFirst { it.label.startsWith("Кола ") }).first { it.label == "Изменить" }.click()
            app.await("the gifts over the cart") { page.items.showGiftMultiple.value.child != null && giftButton("Кола") != null }
            check(ScreenText.texts.count { it == "Подарок по промокоду" } == 1) { "the gifts shown more than once: ${ScreenText.texts}" }
            // Another gift in its place: once it is added, the gifts over the cart close (AddGiftLambda's close).
            giftButton("Чизкейк")!!.click()
            app.await("the question") { "Присутствует другой подарок" in ScreenText.texts }
            app.click("Заменить")
            app.await("the gifts over the cart closed") { page.items.showGiftMultiple.value.child == null }
        } finally {
            app.finish()
        }
    }

    /** A roll in the cart and the promo code GIFTS applied: the cart page, its gifts offered. */
    private fun openCartWithGifts(app: CartApp): CartPageComponent {
        app.add("roll-philadelphia")
        val page = app.openCart()
        app.await("the promo field") { "Применить" in ScreenText.texts }
        page.promoCode.value.onTextChanged("GIFTS")
        app.click("Применить")
        app.await("the offered gifts") { "Подарок по промокоду" in ScreenText.texts && giftButton("Кола") != null && giftButton("Чизкейк") != null }
        return page
    }

    /** The sheet (GiftMultipleScreen) lists each gift's name with its button, the buttons in the names' order. */
    private fun giftButton(title: String): ScreenActions.Action? {
        val texts = ScreenText.texts
        val names = texts.filterIndexed { i, _ -> texts.getOrNull(i + 1) == "Добавить подарок" }
        return ScreenActions.actions.filter { it.label == "Добавить подарок" }.getOrNull(names.indexOf(title))
    }
}
