package mvi.store.order.sendOrder

import clientstate.dto.CartLineDto
import ecommerce.Product

/** A cart line's product as the analytics report it (the cart analytics' add and remove events too). */
fun analyticsProduct(line: CartLineDto): Product =
    Product(line.productId, line.optionId, null, listOfNotNull(line.name, line.optionTitle), line.price, null)
