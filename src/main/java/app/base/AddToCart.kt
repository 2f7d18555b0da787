package app.base

import app.menu.ProductItem
import mvi.store.cart.AddToCartEvent
import mvi.store.cart.CartStore

/** The cart's intent for one piece of a menu item, with no option (the menu's items page). */
fun AddToCart(item: ProductItem): CartStore.Intent = AddToCartEvent(item.productId, 1, null, null)
