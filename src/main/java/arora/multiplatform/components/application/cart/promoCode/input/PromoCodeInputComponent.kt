/*
 * Promo code input contract: a state holder and handlers for typing, submitting and clearing.
 */
package arora.multiplatform.components.application.cart.promoCode.input

import state.StateHolder

interface PromoCodeInputComponent {
    val state: StateHolder
    fun onSubmit()
    fun onTextChanged(code: String)
    fun onClear()
}
