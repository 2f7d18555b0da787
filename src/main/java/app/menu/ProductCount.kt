package app.menu

/**
 * A product's count as the menu keeps it: [count] chosen, [countInCart] in the cart, and the item.
 */
data class ProductCount(val count: Int, val countInCart: Int, val product: CountedItem)
