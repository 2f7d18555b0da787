package cart

import androidx.compose.runtime.ScreenText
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
}
