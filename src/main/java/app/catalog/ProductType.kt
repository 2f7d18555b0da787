package app.catalog

/** What the product screen lists under the description: nothing more, its ingredients, or ingredients to take out. */
enum class ProductType { DESCRIPTION, INGREDIENTS, REMOVABLE_INGREDIENTS }
