package mvi.store.restaurant.discountAggregator

/** Loads the discounts when the store starts. */
object AggregatorStartIntent : DiscountAggregatorStore.Intent

/** Loads the discounts again. */
object RetryIntent : DiscountAggregatorStore.Intent

/** Adds the product of the discount [discount] to the cart. */
data class SelectItemIntent(val productId: String, val discount: String) : DiscountAggregatorStore.Intent

/** Closes the replace question; the choice is dropped. */
object DismissReplaceDialogIntent : DiscountAggregatorStore.Intent

/** Answers the replace question yes: the cart's other discount goes, the chosen one comes in. */
object ReplaceCartIntent : DiscountAggregatorStore.Intent
