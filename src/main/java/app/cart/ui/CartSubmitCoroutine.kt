/*
 * Sends one AddToCartRequest to the view model's cartStore, built from the held item's base
 * product, active option and count plus the given selections; a null customName is sent as an
 * empty string.
 */
package app.cart.ui

import mvi.store.cart.AddToCartRequest
import unnamed.ConstructorProductDetailsData

class CartSubmitCoroutine(
    private val store: CartViewModel,
    private val cart: ConstructorProductDetailsData,
    private val selections: LinkedHashMap<String, Any>
) {
    suspend fun submit() {
        val cartStore = store.cartStore
        cartStore.dispatch(
            AddToCartRequest(
                productId = cart.baseProduct.productId,
                optionId = cart.activeOption?.id,
                selections = selections,
                count = cart.baseProduct.count,
                customName = cart.customName ?: "",
            )
        )
    }

}
