package cart

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import arora.multiplatform.components.application.ApplicationNavigation
import mvi.store.clientState.ClientOrderInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MenuGiftTest {
    /**
     * The menu's gift card counts the ranged gifts the cart's sum reaches (the stand-in server's:
     * the cola from 1000, the brownie from 2000); its tap opens the gifts, where the reached one is
     * chosen into the cart and the one not reached yet is not offered; the page's back bar returns to the menu.
     */
    @Test
    fun chooseTheReachedGiftFromTheMenuCard() {
        val app = CartApp()
        val gifts = { (app.clientStateStore.state.value as ClientOrderInfo).order.cart.lines.filter { it.isGift }.map { it.productId } }
        try {
            app.add("roll-philadelphia")
            app.await("the card, no gift reached") { ScreenActions.actions.any { it.label == "0" } }
            app.add("roll-philadelphia")
            app.await("the card, one gift reached") { ScreenActions.actions.any { it.label == "1" } }

            ScreenActions.actions.first { it.label == "1" }.click()
            app.await("the gifts") { app.navigation().childStack.value.active.instance is ApplicationNavigation.Child.Gifts && "Подарок за заказ" in ScreenText.texts && "Кола" in ScreenText.texts }
            assertEquals("only the reached gift is offered", false, "Брауни в подарок" in ScreenText.texts)
            app.click("Выбрать")
            app.await("the cola as the gift") { gifts() == listOf("drink-cola") && "Добавлен" in ScreenText.texts }
            // The page's back bar (its title and back arrow) leaves it for the menu.
            assertEquals("the bar's title and the page's", 2, ScreenText.texts.count { it == "Подарок за заказ" })
            ScreenActions.actions.first().click()
            app.await("the menu again") { app.navigation().childStack.value.active.instance is ApplicationNavigation.Child.Menu }
        } finally {
            app.finish()
        }
    }
}
