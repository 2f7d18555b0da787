/*
 * Builds the aggregator's shown items from a loaded discount list and writes them into the store's
 * state. It reads the cart's lines once, maps each visible discount to a DiscountSelection with
 * formatted prices, and then either updates the loaded data or, before the first load, creates it.
 */
package mvi.store.restaurant.discountAggregator

import Td.W_2
import discount.DiscountItem
import discount.DiscountSelection
import kotlinx.coroutines.CoroutineScope
import mvi.store.cart.CartData
import kotlin.coroutines.Continuation

/**
 * Shows [discounts] (those not hidden from the menu), each marked selected while the cart holds its
 * product at the discount's price.
 */
class ApplyAggregatedDiscountsAction(
    private val discounts: List<DiscountItem>,
    private val store: DiscountAggregatorStoreImpl,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val state = store.mutableState as W_2<DiscountAggregatorStore.State>
        // A cart state that is not CartData, or that has no items, gives no lines, so no item is
        // marked selected.
        val lines = (store.cartStore.state.value as? CartData)?.items.orEmpty()
        val items = discounts.filterNot { it.notShowInMenu }.map { discount ->
            val product = discount.actionProduct
            DiscountSelection(
                itemId = discount.id,
                productId = product.id,
                name = product.name,
                description = product.description,
                newPrice = price(product.price),
                oldPrice = price(discount.currentProduct.price),
                image = product.image.url,
                badge = null,
                label = "",
                selected = lines.any { it.productId == product.id && it.price == product.price },
            )
        }
        // Copying keeps showReplaceDialog and pending from loaded data; either way loading ends
        // false, the new data's default.
        state.value = (state.value as? DiscountAggregatorData)?.copy(discounts = discounts, items = items, loading = false)
            ?: DiscountAggregatorData(discounts, items)
    }

    /**
     * Whole prices lose their fraction: 250.0 becomes "250", while 249.5 stays "249.5".
     */
    private fun price(value: Double) = if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()
}
