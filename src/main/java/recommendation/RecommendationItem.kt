package recommendation

/** A recommended product as the cart shows it: [quantity] is how many the cart holds. */
data class RecommendationItem(
    val productId: String,
    /** The product's type (ApiType order), which the product screen opens by. */
    val categoryId: Int,
    val name: String,
    val price: String,
    val quantity: Int,
    /** A product with options or modifiers is chosen on its own screen. */
    val openDirectly: Boolean,
    /** The product's picture, as the product screen's cards show it. */
    val imageUrl: String? = null,
    /** The product's description, under its name on the cart page's card. */
    val description: String = "",
) {
    val title get() = name

    /** The picture as the cart page's card loads it. */
    val image get() = imageUrl.orEmpty()

    /** Whether the card shows its − count + stepper: the product is in the cart. */
    val enabled get() = quantity > 0
}
