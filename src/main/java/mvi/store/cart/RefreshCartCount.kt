/*
 * Removes the intent's quantity of a product from the cart. A failure sends an error effect. A
 * success refreshes client state, additional products and cart points without emitting any effect.
 */
package mvi.store.cart

import model.Failure
import model.Success
import mvi.store.clientState.ClientStateRefreshIntent
import mvi.store.cart.points.RefreshCartPoints

internal suspend fun CartStoreImpl.refreshCartCount(intent: CartViewModel) {
    val result = cartRepository.removeFromCart(
        productId = intent.productId,
        count = intent.quantity,
    )

    when (result) {
        is Failure -> effectChannel.send(AddToCartError(result.message))
        is Success -> {
            clientStateStore.dispatch(ClientStateRefreshIntent)
            additionalProductStore.refresh()
            cartPointsStore.dispatch(RefreshCartPoints)
        }
    }
}
