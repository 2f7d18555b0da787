package mvi.store.restaurant.discountAggregator

/** The discounts could not be loaded or the product added. */
object ErrorEffect : DiscountAggregatorStore.Effect

/** The cart's other discount was taken out. */
object ClearCartEffect : DiscountAggregatorStore.Effect

/** The chosen discount would replace the cart's other one: ask first; [labels] the items' labels by id. */
data class ShowReplaceDialogEffect(val intent: SelectItemIntent, val labels: Map<String, String>) : DiscountAggregatorStore.Effect

/** The chosen discount's product went into the cart. */
object AddItemEffect : DiscountAggregatorStore.Effect
