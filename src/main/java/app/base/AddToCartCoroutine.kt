/*
 * Asks the cart store to add exactly one unit of the given product.
 */
package app.base

import app.menu.ProductItem
import mvi.store.cart.AddToCartRequest

internal suspend fun CategoryMenuComponent.addToCart(product: ProductItem) {
    cartStore.dispatch(
        AddToCartRequest(productId = product.productId, quantity = 1),
    )
}
