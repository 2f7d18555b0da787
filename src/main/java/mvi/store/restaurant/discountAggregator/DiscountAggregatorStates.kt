package mvi.store.restaurant.discountAggregator

import discount.DiscountItem
import discount.DiscountSelection

/** Before the first load: nothing to show. */
object DiscountAggregatorInitialState : DiscountAggregatorStore.State {
    override val items: List<DiscountSelection> get() = emptyList()
    override val loading: Boolean get() = true
    override val showReplaceDialog: Boolean get() = false
}

/** The loaded discounts ([discounts] as the server sent them); [pending] the choice waiting on the replace question. */
data class DiscountAggregatorData(
    val discounts: List<DiscountItem>,
    override val items: List<DiscountSelection>,
    override val loading: Boolean = false,
    override val showReplaceDialog: Boolean = false,
    val pending: SelectItemIntent? = null,
) : DiscountAggregatorStore.State
