package app.cart.additionalproduct

import arora.multiplatform.components.application.cart.additionalProduct.DefaultAdditionalProductComponent

/**
 * Returns Nothing because collecting the cart effects never completes normally.
 */
internal suspend fun DefaultAdditionalProductComponent.LoadCartEffect(): Nothing {
    cartStore.getEffects().collect(collector = ReservationViewModel(componentViewModel = this))
}
