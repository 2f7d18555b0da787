/*
 * Adds one unit of the wrapped menu item's product to the cart by dispatching a request to the
 * cart store.
 */
package app.cart4

import app.menu.CountedItem
import app.menu.ProductItem
import mvi.store.cart.AddToCartRequest

class CartRefreshObserver(
    private val viewModel: SinglePageMenuComponentImpl,
    private val menuItem: CountedItem
) {
    suspend fun observe() {
        // menuItem must be a ProductItem, because any other CountedItem makes this cast throw.
        val productItem = menuItem as ProductItem
        viewModel.cartStore.dispatch(
            AddToCartRequest(
                productId = productItem.productId,
                quantity = 1
            )
        )
    }
}
