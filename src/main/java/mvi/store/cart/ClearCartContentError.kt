/*
 * Effect carrying the message of a failed cart clear.
 */
package mvi.store.cart

data class ClearCartContentError(
    val message: String,
) : CartStore.Effect
