/*
 * Effect carrying the message of a failed product restore.
 */
package mvi.store.cart

data class RestoreProductError(
    val message: String,
) : CartStore.Effect
