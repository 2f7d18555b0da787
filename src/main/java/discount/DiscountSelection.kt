package discount

/**
 * A time-limited discount as the menu's discount aggregator shows it: the discount [itemId], its
 * product at [newPrice] instead of [oldPrice], and whether the cart already holds it ([selected]).
 */
data class DiscountSelection(
    val itemId: String,
    val productId: String,
    val name: String,
    val description: String?,
    val newPrice: String,
    val oldPrice: String,
    val image: String,
    val badge: String?,
    val label: String,
    val selected: Boolean,
)
