package app.product

/** What a product card's text lists: its description, or its ingredients. */
enum class ProductDescriptionType { DESCRIPTION, INGREDIENTS }
