package product

/** A product option, as the product's modifiers name it. */
typealias ProductOption = feature.nomenclature.api.Option

/** A product with its [selectedOption], as promo.cart.LambdaAdapter copies it with another one. */
data class ProductData(val selectedOption: ProductOption?)
