/*
 * Intent adding a product made of two halves, with its count.
 */
package mvi.store.cart

data class AddHalves(
    val halfLeft: Pair<*, *>,
    val halfRight: Pair<*, *>,
    val productId: String,
    val count: Int,
) : CartStore.Intent
