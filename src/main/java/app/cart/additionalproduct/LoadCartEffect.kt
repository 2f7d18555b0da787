package app.cart.additionalproduct

import mvi.store.cart.AddToCartAdditionalProductError
import mvi.store.cart.RemoveProductError

import arora.multiplatform.components.application.cart.additionalProduct.DefaultAdditionalProductComponent

/**
 * Returns Nothing because collecting the cart effects never completes normally.
 */
internal suspend fun DefaultAdditionalProductComponent.LoadCartEffect(): Nothing {
    // A failed change reloads the products, so the rows fall back to the cart as the server has it.
    cartStore.effects.collect { if (it is AddToCartAdditionalProductError || it is RemoveProductError) lazyDependency.value.loadProducts() }
}
