package mvi.store.cart

import model.Failure
import model.Success
import mvi.store.clientState.ClientStateRefreshIntent
import mvi.store.cart.points.RefreshCartPoints

internal suspend fun CartStoreImpl.loadCartSummary() {
    val result = cartRepository.clearCart()

    // Failure sends ClearCartContentError and leaves the other stores as they were.
    when (result) {
        is Failure -> effectChannel.send(ClearCartContentError(result.message))
        is Success -> {
            clientStateStore.dispatch(ClientStateRefreshIntent)
            additionalProductStore.refresh()
            cartPointsStore.dispatch(RefreshCartPoints)
        }
    }
}
