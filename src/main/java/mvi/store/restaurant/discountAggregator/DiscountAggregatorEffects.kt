package mvi.store.restaurant.discountAggregator

/** The discounts could not be loaded or the product added. */
object ErrorEffect : DiscountAggregatorStore.Effect

/** The cart's other discount was taken out. */
object ClearCartEffect : DiscountAggregatorStore.Effect

/** The chosen discount would replace the cart's other one: ask first. */
data class ShowReplaceDialogEffect(val intent: SelectItemIntent) : DiscountAggregatorStore.Effect

/** The chosen discount's product went into the cart. */
object AddItemEffect : DiscountAggregatorStore.Effect
