/*
 * Loads a cart by id. A failure sends a restore error effect. A success emits no effect and only
 * refreshes client state, additional products and cart points, in that order.
 */
package mvi.store.cart

import model.Failure
import model.Success
import mvi.store.clientState.ClientStateRefreshIntent
import mvi.store.cart.points.RefreshCartPoints

internal suspend fun CartStoreImpl.fetchCartById(cartId: String) {
    val result = cartRepository.loadCart(cartId)

    when (result) {
        is Failure -> effectChannel.send(RestoreProductError(result.message))
        is Success -> {
            clientStateStore.dispatch(ClientStateRefreshIntent)
            additionalProductStore.refresh()
            cartPointsStore.dispatch(RefreshCartPoints)
        }
    }
}
