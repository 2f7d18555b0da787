package mvi.store.order.sendOrder

import clientstate.dto.CartLineDto
import ecommerce.Order
import ecommerce.Product

/** The order [orderId] as the analytics report it: each cart line once per item. */
internal fun analyticsOrder(orderId: String, lines: List<CartLineDto>): Order = Order(
    orderId,
    lines.flatMapTo(ArrayList()) { line ->
        List(line.count) { Product(line.productId, line.optionId, null, listOfNotNull(line.name, line.optionTitle), line.price, null) }
    },
    LinkedHashMap(),
)
