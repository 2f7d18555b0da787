package app.screen

/** The analytics' product under the name the cart item mapper uses. */
typealias Product2 = Product
