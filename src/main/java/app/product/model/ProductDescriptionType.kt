package app.product.model

/** The product description kind under the name the product screen state imports. */
typealias ProductDescriptionType = app.product.ProductDescriptionType
