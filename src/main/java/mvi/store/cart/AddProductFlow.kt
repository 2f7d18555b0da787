/*
 * Sends a product's slots and count to the repository and fans out the result. A failure becomes
 * AddToCartError, with an empty text when there is no message. A success emits the changed product
 * and its info slot, then refreshes client state, additional products and points, in that order.
 */
package mvi.store.cart

import model.Failure
import model.Success
import mvi.store.clientState.ClientStateRefreshIntent
import mvi.store.cart.points.LoadPointsIntent
import remote.CartChangeResult

internal suspend fun addProductFlow(store: CartStoreImpl, launch: AddLaunch) {
  with(store) {
    when (val result = cartRepository.applyCartChanges(launch.slots, launch.productId, launch.count)) {
      is Failure -> effectChannel.send(AddToCartError(result.message.orEmpty()))
      is Success -> {
        // This cast lets the reads below see a CartChangeResult; any other type throws
        // ClassCastException.
        result.data as CartChangeResult

        effectChannel.send(CartProductChanged(result.data.info.product))
        effectChannel.send(ShowInfoSlot(result.data.info.product, result.data.info.infoSlot))
        clientStateStore.dispatch(ClientStateRefreshIntent)
        additionalProductStore.loadProducts()
        cartPointsStore.dispatch(LoadPointsIntent)
      }
    }
  }
}
