/*
 * Dispatches a remove action with the gift's id to the owner's cart store and, unlike adding,
 * leaves the owner open.
 */
package gift.cart

import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponent2
import mvi.store.cart.RemoveGiftAction

class RemoveGiftLambda(
    private val owner: GiftMultipleComponent2,
    private val item: GiftItem,
) {
    suspend operator fun invoke() {
        owner.cartStore.value.dispatch(RemoveGiftAction(item.id))
    }
}
