package ecommerce

/** The analytics' order and product under the names the analytics events use. */
typealias Order = app.screen.Order
typealias Product = app.screen.Product
