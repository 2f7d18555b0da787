/*
 * Adds the given quantity of a product to the cart. A failure is logged and reported as an effect.
 * A success refreshes client state, emits a product-added effect and reloads cart points.
 */
package mvi.store.cart

import model.Failure
import model.Success
import mvi.store.clientState.ClientStateRefreshIntent
import mvi.store.cart.points.LoadPointsIntent

internal suspend fun CartStoreImpl.addCartItem(productId: String, quantity: Int) {
    val result = cartRepository.addToCart(productId, null, emptyMap(), quantity)
    when (result) {
        is Failure -> {
            println("${result.message} $productId $quantity")
            // A null failure message is turned into an empty string by orEmpty before it is
            // wrapped in the error effect.
            _effects.emit(AddToCartAdditionalProductError(result.message.orEmpty()))
        }

        is Success -> {
            clientStateStore.dispatch(ClientStateRefreshIntent)
            _effects.emit(ProductAddedEffect)
            cartPointsStore.dispatch(LoadPointsIntent)
        }
    }
}
