package app.menu

/** A line a product card shows under its name, such as its weight. */
data class ProductAttribute(val title: String, val value: String)

/** An extra a product card offers beside the product. */
data class ProductExtra(val title: String)
