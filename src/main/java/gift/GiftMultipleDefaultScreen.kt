package gift

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.cart.gift.GiftMultipleScreen
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponent2

/** The promo code's gifts sheet (app.cart.gift.GiftMultipleScreen) over the built component, in the compiled form that ComponentScreenFunction's kind 1 restarts. */
object GiftMultipleDefaultScreen {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun Content(component: GiftMultipleComponent2, composer: Composer, changed: Int) = GiftMultipleScreen.Content(component)
}
