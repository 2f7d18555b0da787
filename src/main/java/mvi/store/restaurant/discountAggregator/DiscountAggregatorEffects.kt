package mvi.store.restaurant.discountAggregator

/** The discounts could not be loaded or the product added. */
object ErrorEffect : DiscountAggregatorStore.Effect

/** The cart's other discount was taken out. */
object ClearCartEffect : DiscountAggregatorStore.Effect

/** The chosen discount would replace the cart's other one: ask first; [labels] the items' labels by id. */
data class ShowReplaceDialogEffect(val intent: SelectItemIntent, val labels: Map<String, String>) : DiscountAggregatorStore.Effect {
    /** The labels by item id, as the grab-bag StateMapper reads them. */
    val texts: Map<String, String> get() = labels
}

/** The chosen discount's product went into the cart. */
object AddItemEffect : DiscountAggregatorStore.Effect

/**
 * The effects under the names the grab-bag app.ui.screens.StateMapper (kind 26) reads: the replace
 * question's labels by item id are the loaded texts; an added item opens and a cleared cart closes.
 */
typealias DiscountsLoaded = ShowReplaceDialogEffect
typealias DiscountAggregatorOpened = AddItemEffect
typealias DiscountAggregatorClosed = ClearCartEffect
