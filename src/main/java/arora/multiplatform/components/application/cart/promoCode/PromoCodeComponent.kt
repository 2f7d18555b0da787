package arora.multiplatform.components.application.cart.promoCode

import state.StateHolder

/**
 * Holds separate state for the code input and for the promo code itself.
 */
interface PromoCodeComponent {
    val inputState: StateHolder<*>
    val state: StateHolder<*>

    fun openPromoCodeInput()
    fun dismiss()
    fun clearPromoCode()
}
