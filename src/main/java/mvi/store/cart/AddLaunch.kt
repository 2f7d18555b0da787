/*
 * Intent adding a product with its slot choices, one unit by default.
 */
package mvi.store.cart

data class AddLaunch(
    val slots: LinkedHashMap<*, *>,
    val productId: String,
    val count: Int = 1,
) : CartStore.Intent
