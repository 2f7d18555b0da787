package product.modifier.group

/** A menu product as the server sends it: the same record a menu group's list carries. */
typealias ProductDto = dto.ProductInListDto
