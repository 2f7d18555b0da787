package app.products

/** A product as MappingLambda(5) names it: the menu's product DTO, which v_2.K turns into its data. */
typealias ProductLike = product.modifier.group.ProductDto
