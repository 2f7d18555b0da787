/*
 * Dispatches an add action with the gift's id to the owner's cart store, then schedules the
 * owner's close on the owner's own scope instead of the caller's coroutine.
 */
package gift.cart

import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponent2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mvi.store.cart.AddGiftAction

// Добавляет подарок в корзину и через секунду закрывает компонент.
class AddGiftLambda(
    private val owner: GiftMultipleComponent2,
    private val item: GiftItem,
) {
    suspend operator fun invoke() {
        owner.cartStore.value.dispatch(AddGiftAction(item.id))
        // Because launch returns at once, invoke finishes right after the dispatch while the wait
        // and close run later.
        owner.scope.launch {
            delay(1_000)
            owner.close()
        }
    }
}
