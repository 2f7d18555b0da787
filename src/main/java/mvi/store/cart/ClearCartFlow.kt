/*
 * Sets a product's quantity from an AddGiftAction through the repository. A failure sends
 * AddToCartError with the error. A success emits the changed product and its info slot, refreshes
 * client state, resets the additional products rather than reloading them, and refreshes points.
 */
package mvi.store.cart

import model.Failure
import model.Success
import mvi.store.clientState.ClientStateRefreshIntent
import mvi.store.cart.points.PointsRefreshIntent

internal suspend fun clearCartFlow(store: CartStoreImpl, gift: AddGiftAction) {
  with(store) {
    when (val result = cartRepository.updateQuantity(gift.productId, gift.quantity)) {
      is Failure -> effectChannel.send(AddToCartError(result.error))
      is Success -> {
        effectChannel.send(CartProductChanged(result.data.info.product))
        effectChannel.send(ShowInfoSlot(result.data.info.product, result.data.info.infoSlot))
        clientStateStore.dispatch(ClientStateRefreshIntent)
        additionalProductStore.reset()
        cartPointsStore.dispatch(PointsRefreshIntent)
      }
    }
  }
}
