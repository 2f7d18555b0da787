package cart

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import arora.multiplatform.components.application.ApplicationNavigation
import feature.application.localization.api.LocalizationProvider
import mvi.store.clientState.ClientOrderInfo
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RangedGiftsTest {
    /** The cart's ranged gifts block (RenderGalvoNix) shows the thresholds and what is left to spend for the next one, as the sum grows. */
    @Test
    fun progressTowardsTheNextGift() {
        val app = CartApp()
        val strings = app.get<LocalizationProvider>().strings
        // The stand-in server's ranged gifts: from 1000 and from 2000.
        val left = {
            val sum = (app.clientStateStore.state.value as ClientOrderInfo).order.cart.sum
            listOf(1000.0, 2000.0).firstOrNull { sum < it }
                ?.let { strings.galvoNix.infoMessage.replace("%PRICE", strings.formatPrice(it - sum)) } ?: strings.galvoNix.slotTitle
        }
        try {
            app.add("roll-philadelphia")
            app.openCart()
            app.await("the ranged gifts") { strings.galvoNix.title in ScreenText.texts && strings.formatPriceWithSignH(2000.0) in ScreenText.texts && left() in ScreenText.texts }
            val before = left()
            app.add("roll-philadelphia")
            app.await("the next gift's remainder") { left() != before && left() in ScreenText.texts }
        } finally {
            app.finish()
        }
    }

    /**
     * The block's button opens the gifts; the one chosen comes back as the cart's ranged gift line
     * (the block's button now says so), and the line's button opens the gifts over the cart, the
     * chosen one marked; a tap outside them closes them.
     */
    @Test
    fun theGiftLineOpensTheGifts() {
        val app = CartApp()
        val strings = app.get<LocalizationProvider>().strings
        val page = { app.navigation().childStack.value.active.instance }
        try {
            app.add("roll-philadelphia", 2)
            app.openCart()
            app.await("the ranged gifts") { strings.galvoNix.title in ScreenText.texts }
            app.click(strings.galvoNix.buttonText)
            app.await("the gifts") { page() is ApplicationNavigation.Child.Gifts && "Кола" in ScreenText.texts }
            app.click(strings.galvoNixScreen.buttonText)
            app.await("the cola chosen") { strings.galvoNixScreen.selectedButtonText in ScreenText.texts }
            ScreenActions.actions.first().click()
            app.await("the cola's line and the block's button") {
                page() is ApplicationNavigation.Child.Cart && "Кола" in ScreenText.texts && strings.galvoNix.addedButtonText in ScreenText.texts
            }
            // The line's card (its name first), then its button.
            val actions = ScreenActions.actions
            actions.drop(actions.indexOfFirst { it.label.startsWith("Кола ") }).first { it.label == strings.cart.changePresentButtonLabel }.click()
            app.await("the gifts over the cart, the cola chosen") {
                page() is ApplicationNavigation.Child.Cart && strings.galvoNixScreen.title in ScreenText.texts && strings.galvoNixScreen.selectedButtonText in ScreenText.texts
            }
            // The tap outside the view: the action without text just before its first gift's button (the cola's).
            val outside = ScreenActions.actions.let { it.getOrNull(it.indexOfLast { a -> a.label == strings.galvoNixScreen.selectedButtonText } - 1) }
            check(outside?.label == "") { "no tap outside the gifts: ${ScreenActions.actions}" }
            outside!!.click()
            app.await("the gifts closed") { strings.galvoNixScreen.title !in ScreenText.texts && "Кола" in ScreenText.texts }
        } finally {
            app.finish()
        }
    }
}
