package mvi.store.cart

import model.Failure
import model.Success
import mvi.store.clientState.ClientStateRefreshIntent
import mvi.store.cart.points.RefreshCartPoints

internal suspend fun CartStoreImpl.addCartItem(productId: String, quantity: Int) {
    val result = cartRepository.setCartPayment(gameId = productId, gameMeta = quantity)
    when (result) {
        is Failure -> {
            // Prints the message with both inputs before the error effect is sent.
            println("${result.message} $productId $quantity")
            effectChannel.send(AddToCartAdditionalProductError(result.message))
        }

        is Success -> {
            clientStateStore.dispatch(ClientStateRefreshIntent)
            // This path does not refresh additional products. The effect goes out between the two
            // store dispatches.
            effectChannel.send(AppSettingsDtoCompanion)
            cartPointsStore.dispatch(RefreshCartPoints)
        }
    }
}
