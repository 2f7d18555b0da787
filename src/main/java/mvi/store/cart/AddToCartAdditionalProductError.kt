/*
 * Effect carrying the message of a failed additional-product add.
 */
package mvi.store.cart

data class AddToCartAdditionalProductError(
    val message: String,
) : CartStore.Effect
