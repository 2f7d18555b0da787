package cart

import app.cart2.CartItem

// The cart rows' states as the rows' list (app.cart.ui2.renderCartItems) reads them.

/** The rows under their [title] (the count of products and their sum). */
data class CartItemsState(val title: String, val items: List<CartItem>)

/** No rows. */
data object CartEmpty

/** The rows are loading. */
data object CartLoading

/** The rows could not be loaded. */
data object CartError
