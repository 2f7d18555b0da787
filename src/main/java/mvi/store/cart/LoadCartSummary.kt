/*
 * Clears the cart through the repository. A success refreshes client state, reloads additional
 * products and loads points. A failure emits an error effect, with a null message turned into an
 * empty string.
 */
package mvi.store.cart

import model.Failure
import model.Success
import mvi.store.clientState.ClientStateRefreshIntent
import mvi.store.cart.points.LoadPointsIntent

internal suspend fun CartStoreImpl.clearCartFlow(intent: ClearCart) {
    val result = cartRepository.clearCart()

    when (result) {
        is Failure -> _effects.emit(ClearCartContentError(result.message.orEmpty()))
        is Success -> {
            clientStateStore.dispatch(ClientStateRefreshIntent)
            additionalProductStore.loadProducts()
            cartPointsStore.dispatch(LoadPointsIntent)
        }
    }
}
