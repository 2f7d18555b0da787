/*
 * Dispatches a quantity change to the host's cart store, asking for the item's current quantity
 * minus one.
 */
package app.cart2

import mvi.store.cart.CartQuantityChange

internal class CartQuantityUpdater(
    private val itemId: Int,
    private val summary: CartItem,
    private val host: CartItemsComponentImpl,
) {
    suspend fun run(): Unit =
        host.cartStore.dispatch(
            CartQuantityChange(itemId, summary.quantity - 1),
        )
}
