/*
 * Exposes PromoCodeInputContent as a composable function value, so it can be passed wherever a
 * lambda taking the component is expected.
 */
package app.ui.cart

import androidx.compose.runtime.Composable
import arora.multiplatform.components.application.cart.promoCode.input.PromoCodeInputComponent
import promocode.view.PromoCodeInputContent

val PromoCodeInputLambda: @Composable (PromoCodeInputComponent) -> Unit =
    {
        PromoCodeInputContent(it)
    }
