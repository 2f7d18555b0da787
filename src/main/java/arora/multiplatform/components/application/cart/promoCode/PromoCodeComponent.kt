/*
 * Promo code contract: input and overall state, plus actions to open input, dismiss and clear.
 */
package arora.multiplatform.components.application.cart.promoCode

import state.StateValue

interface PromoCodeComponent {
    val inputState: StateValue<*>
    val state: StateValue<*>

    fun openPromoCodeInput()
    fun dismiss()
    fun clearPromoCode()
}
