package mvi.store.cart

import model.Failure
import model.Success
import mvi.store.clientState.ClientStateRefreshIntent

/**
 * A dish for points ([CartStore.Intent.CopyItem]): one more on its line when the cart has it, else a new line.
 * The server writes the points off for it and marks the line as a dish for points; the cart then reloads.
 */
internal suspend fun copyItem(store: CartStoreImpl, intent: CartStore.Intent.CopyItem) {
    val line = (store._state.value as? CartData)?.items?.getOrNull(intent.index)
    val result = if (line != null) {
        store.cartRepository.updateQuantity(line.id, line.count + 1)
    } else {
        store.cartRepository.addForPoints(intent.id)
    }
    when (result) {
        is Failure -> store._effects.emit(AddToCartError(result.message.orEmpty()))
        is Success -> {
            store._effects.emit(ProductAddedEffect)
            store.clientStateStore.dispatch(ClientStateRefreshIntent)
        }
    }
}
