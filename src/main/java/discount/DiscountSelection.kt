package discount

/**
 * One product of the discount aggregator, as G_2 copies it (only label is replaced there).
 * Written from its callers; the first commit holds no such class.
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
