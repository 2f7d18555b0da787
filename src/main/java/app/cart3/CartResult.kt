package app.cart3

/**
 * What the cart screen shows: [CartError] or [CartIsEmpty] (written from those two, which extend it).
 */
sealed class CartResult
