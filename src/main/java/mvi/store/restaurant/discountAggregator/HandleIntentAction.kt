/*
 * Runs one intent against the store's state and effects. Start and retry mark loaded data as
 * loading, fetch the discounts, pass a success to applyAggregatedDiscounts, and on failure clear
 * loading and emit ErrorEffect. Selecting checks the shown items for another selected discount: if
 * there is one, the choice is parked as pending behind the replace question, otherwise its product
 * is added. Replace removes the other discounts' lines from the cart, then adds the pending
 * choice.
 */
package mvi.store.restaurant.discountAggregator

import Td.W_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import model.Failure
import model.Success
import mvi.store.cart.AddDiscountAggregatorProduct
import mvi.store.cart.CartData
import mvi.store.cart.RemoveFromCartRequest
import kotlin.coroutines.Continuation

/**
 * One intent of the discount aggregator: loading the discounts, adding the chosen one's product to
 * the cart (asking first while the cart holds another discount) and answering that question.
 */
class HandleIntentAction(
    private val intent: DiscountAggregatorStore.Intent,
    private val store: DiscountAggregatorStoreImpl,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val state get() = store.mutableState as W_2<DiscountAggregatorStore.State>

    private fun data() = state.value as? DiscountAggregatorData

    override suspend fun invoke(scope: CoroutineScope) {
        when (intent) {
            AggregatorStartIntent, RetryIntent -> {
                // Only loaded data gets the flag set here; before the first load the initial state
                // already reports loading.
                data()?.let { loaded -> state.value = loaded.copy(loading = true) }
                when (val result = store.repository.getDiscounts()) {
                    is Success -> DiscountAggregatorStoreImpl.applyAggregatedDiscounts(store, result.data)
                    is Failure -> {
                        // Before the first load a failure leaves empty data rather than the
                        // initial state, so loading reads false.
                        state.value = data()?.copy(loading = false) ?: DiscountAggregatorData(emptyList(), emptyList())
                        store.effects.emit(ErrorEffect)
                    }
                }
            }

            is SelectItemIntent -> {
                // Another discount counts as in the cart when a shown item other than the chosen
                // one is selected; with no data loaded there is none.
                val other = data()?.items.orEmpty().any { it.selected && it.itemId != intent.discount }
                if (other) {
                    // The cast holds because other can only be true when data() found loaded data.
                    state.update { (it as DiscountAggregatorData).copy(showReplaceDialog = true, pending = intent) }
                    store.effects.emit(ShowReplaceDialogEffect(intent, data()?.items.orEmpty().associate { it.itemId to it.label }))
                } else {
                    add(intent)
                }
            }

            ReplaceCartIntent -> {
                val loaded = data() ?: return
                val pending = loaded.pending ?: return
                val lines = (store.cartStore.state.value as? CartData)?.items.orEmpty()
                // A cart line belongs to another discount when its product id and price match that
                // discount's action product, the same rule that marks items selected.
                loaded.discounts.filter { it.id != pending.discount }.forEach { discount ->
                    lines.filter { it.productId == discount.actionProduct.id && it.price == discount.actionProduct.price }
                        .forEach { store.cartStore.dispatch(RemoveFromCartRequest(it.id)) }
                }
                store.effects.emit(ClearCartEffect)
                // The question closes and pending is cleared before adding, so a repeated replace
                // finds nothing pending and returns.
                state.value = loaded.copy(showReplaceDialog = false, pending = null)
                add(pending)
            }

            DismissReplaceDialogIntent -> data()?.let { loaded -> state.value = loaded.copy(showReplaceDialog = false, pending = null) }
        }
    }

    private suspend fun add(intent: SelectItemIntent) {
        store.cartStore.dispatch(AddDiscountAggregatorProduct(intent.productId, 1, intent.discount))
        store.effects.emit(AddItemEffect)
    }
}
