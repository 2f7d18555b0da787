/*
 * Passes the owner's cart store effects to a Product2 built for the owner, and invoke stays
 * suspended while collection lasts.
 */
package gift.cart

import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponent2

class ObserveStateLambda(
    private val owner: GiftMultipleComponent2,
) {
    suspend operator fun invoke() {
        owner.cartStore.value.effects.collect(Product2(owner))
    }
}
