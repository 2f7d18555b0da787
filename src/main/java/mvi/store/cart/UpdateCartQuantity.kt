/*
 * Sets a cart note through the repository using the intent's cart id and index as quantity. A
 * success sends two alert effects and refreshes client state and additional products, with no
 * points reload.
 */
package mvi.store.cart

import model.Failure
import model.Success
import mvi.store.clientState.ClientStateRefreshIntent

internal suspend fun CartStoreImpl.updateCartQuantity(intent: RemoveGiftAction) {
    val result = cartRepository.setCartNote(
        gameId = intent.cartId,
        quantity = intent.index,
    )

    when (result) {
        is Failure -> effectChannel.trySend(AddToCartError(result.message))
        is Success -> {
            val alert = result.value.alert
            effectChannel.send(ItemAddedAlert(alert.code))
            effectChannel.send(ShowInfoSlot(alert.code, alert.message))
            clientStateStore.dispatch(ClientStateRefreshIntent)
            additionalProductStore.refresh()
        }
    }
}
