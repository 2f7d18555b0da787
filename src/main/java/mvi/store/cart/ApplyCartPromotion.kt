/*
 * Sends the intent's items, cart id and quantity to the repository's add call. A failure sends an
 * error effect. A success sends two alert effects, then refreshes client state, additional
 * products and cart points, in that order.
 */
package mvi.store.cart

import model.Failure
import model.Success
import mvi.store.clientState.ClientStateRefreshIntent
import mvi.store.cart.points.RefreshCartPoints

internal suspend fun CartStoreImpl.applyCartPromotion(intent: AddToCartIntent) {
    val result = cartRepository.addToCart(
        gameIds = intent.items,
        addressId = intent.cartId,
        quantity = intent.quantity,
    )

    when (result) {
        is Failure -> effectChannel.send(AddToCartError(result.message))
        is Success -> {
            val alert = result.value.alert
            // Both effects carry the same alert code from the success value. The info slot also
            // receives the alert's message.
            effectChannel.send(ItemAddedAlert(alert.code))
            effectChannel.send(ShowInfoSlot(alert.code, alert.message))
            clientStateStore.dispatch(ClientStateRefreshIntent)
            additionalProductStore.refresh()
            cartPointsStore.dispatch(RefreshCartPoints)
        }
    }
}
