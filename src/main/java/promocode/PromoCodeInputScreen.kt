package promocode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import arora.multiplatform.components.application.cart.promoCode.input.PromoCodeInputComponent
import promocode.view.PromoCodeInputContent

/** The promo code's input ([PromoCodeInputContent]) under the name, in the compiled form (composer, change flags), that ComponentScreenFunction's kind 11 restarts. */
object PromoCodeInputScreen {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun Content(component: PromoCodeInputComponent, composer: Composer, changed: Int) = PromoCodeInputContent(component)
}
