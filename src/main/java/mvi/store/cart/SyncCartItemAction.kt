/*
 * Updates a cart item from two halves and a count through the repository. A failure sends an error
 * effect. A success sends alert effects, refreshes client state, reloads additional products and
 * loads points.
 */
package mvi.store.cart

import model.Failure
import model.Success
import mvi.store.clientState.ClientStateRefreshIntent
import mvi.store.cart.points.LoadPointsIntent

internal suspend fun CartStoreImpl.syncCartItemAction(intent: AddHalves) {
    val result = cartRepository.updateCartItem(
        halfLeft = intent.halfLeft,
        halfRight = intent.halfRight,
        count = intent.count,
        cartId = intent.productId,
    )

    when (result) {
        is Failure -> effectChannel.send(AddToCartError(result.message.orEmpty()))
        is Success -> {
            val alert = result.value.alert
            effectChannel.send(ItemAddedAlert(alert.code))
            effectChannel.send(ShowInfoSlot(alert.code, alert.message))
            clientStateStore.dispatch(ClientStateRefreshIntent)
            additionalProductStore.loadProducts()
            cartPointsStore.dispatch(LoadPointsIntent)
        }
    }
}
