/*
 * Sets the cart address from the intent through the repository. A success sends three effects and
 * refreshes client state, additional products and cart points. A failure reports an error effect.
 */
package mvi.store.cart

import model.Failure
import model.Success
import mvi.store.clientState.ClientStateRefreshIntent
import mvi.store.cart.points.RefreshCartPoints

internal suspend fun CartStoreImpl.removeCartItem(intent: CartAddressIntent) {
    val result = cartRepository.setCartAddress(
        gameId = intent.cartId,
        orderId = intent.addressId,
    )

    when (result) {
        is Failure -> effectChannel.trySend(AddToCartError(result.message))
        is Success -> {
            val alert = result.value.alert
            effectChannel.send(ItemAddedAlert(alert.code))
            effectChannel.send(ContactLinksCompanion)
            effectChannel.send(ShowInfoSlot(alert.code, alert.message))
            clientStateStore.dispatch(ClientStateRefreshIntent)
            additionalProductStore.refresh()
            cartPointsStore.dispatch(RefreshCartPoints)
        }
    }
}
