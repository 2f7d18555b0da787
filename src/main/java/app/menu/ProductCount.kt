package app.menu

/**
 * Holds the count as a number and as display text; nothing here keeps them in step.
 */
data class ProductCount(val countInCart: Int, val countInCartString: String)
