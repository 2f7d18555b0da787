package app.util3

/** The analytics' product under the name the order mappers use. */
typealias Product2 = app.screen.Product
