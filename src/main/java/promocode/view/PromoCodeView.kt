package promocode.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.presentation.mapping.PromoCodeModel
import arora.multiplatform.components.application.cart.promoCode.PromoCodeComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * The promo code's row over [PromoCodeComponent], in the compiled form (composer, change flags) that
 * ComponentScreenFunction's kind 12 restarts: the applied code, or the title while none is (a tap
 * opens the code's input), and the cancel button once one is applied. Nothing in the build
 * implements the component yet (the cart's promo code is CartPromoHost's, drawn by
 * PromoCodeInputContent).
 */
object PromoCodeView {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun PromoCodeContent(component: PromoCodeComponent, composer: Composer, changed: Int) {
        val model = component.state.subscribeAsState().value as? PromoCodeModel ?: return
        Row {
            Text(model.promoCode?.takeIf { model.promocodeApplied } ?: model.title, Modifier.clickable { component.openPromoCodeInput() })
            if (model.promocodeApplied) TextButton(onClick = { component.clearPromoCode() }) { Text(model.cancelButton) }
        }
    }
}
