/*
 * Intent to add a discounted product, one unit by default.
 */
package mvi.store.cart

data class AddDiscountAggregatorProduct(
    val productId: String,
    val count: Int = 1,
    val discountTimeItemId: String,
) : CartStore.Intent
