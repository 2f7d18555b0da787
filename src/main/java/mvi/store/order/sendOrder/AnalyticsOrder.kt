package mvi.store.order.sendOrder

import clientstate.dto.CartLineDto
import ecommerce.Order
import ecommerce.Product

/** The order [orderId] as the analytics report it: each cart line once per item. */
internal fun analyticsOrder(orderId: String, lines: List<CartLineDto>): Order = Order(
    orderId,
    lines.flatMapTo(ArrayList()) { line ->
        List(line.count) { analyticsProduct(line) }
    },
    LinkedHashMap(),
)

/** A cart line's product as the analytics report it (the cart analytics' add and remove events too). */
fun analyticsProduct(line: CartLineDto): Product =
    Product(line.productId, line.optionId, null, listOfNotNull(line.name, line.optionTitle), line.price, null)
