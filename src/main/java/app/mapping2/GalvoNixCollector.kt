/*
 * Keeps the gift component's gift counts in step with the gift and cart stores. After asking the
 * gift store to refresh, it combines both store states, and each time either one emits it counts
 * the cart products whose gift price threshold the current total reaches. That count goes to the
 * component. The call suspends while it collects.
 */
package app.mapping2

import arora.multiplatform.components.application.menu.component.gift.GiftStateCombiner
import arora.multiplatform.components.application.menu.component.gift.MenuGiftComponentImpl

import kotlinx.coroutines.flow.combine

class GalvoNixCollector(private val component: MenuGiftComponentImpl) {

    suspend operator fun invoke() {
        component.giftStore.refresh()

        combine(
            component.giftStore.state,
            component.cartStore.state,
            transform = { giftState, cartState ->
                val gifts = if (giftState.hasInternetConnection && giftState.isGalvoNix) {
                    // Keys stay as they are, so this map is looked up by product id.
                    val productsRanges = giftState.picessForProducts.mapKeys { it.key }
                    // A product counts only if it has a threshold and the current total reaches
                    // it. With a threshold of 500, a total of 650 counts and a total of 450 does
                    // not.
                    cartState.cart.filter { product ->
                        productsRanges[product.id] != null &&
                            component.currentTotalPrice() >= productsRanges[product.id]!!
                    }
                } else {
                    // With no connection, or with the gift mode off, no gifts can be chosen.
                    emptyList()
                }

                GiftStateCombiner(
                    countOfGiftCanChoose = gifts.size,
                    countOfGiftFromCart =
                        component.giftsCount.value?.countOfGift?.toInt()
                            ?: 0
                )
            }
        )
            .collect {
                // The cart gift count is read again from giftsCount here, not taken from the
                // combined value.
                component.setGifts(
                    countOfItemsCanChoose = it.countOfGiftCanChoose,
                    countOfGiftFromCart = component.giftsCount.value?.countOfGift?.toInt()
                        ?: 0
                )
            }
    }
}
