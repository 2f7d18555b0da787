package mvi.store.restaurant.discountAggregator

import Td.M_2
import Td.W_2
import discount.DiscountSelection

/**
 * The menu's discount aggregator: the restaurant's running time-limited discounts, which of them the
 * cart holds, and adding one to the cart (asking first when it would replace another).
 */
interface DiscountAggregatorStore {
    val state: W_2<State>
    val effects: M_2<Effect>

    fun dispatch(intent: Intent)

    /** [items] the discounts shown; [loading] while they load; [showReplaceDialog] while the replace question is open. */
    interface State {
        val items: List<DiscountSelection>
        val loading: Boolean
        val showReplaceDialog: Boolean
    }

    interface Intent

    sealed interface Effect
}
