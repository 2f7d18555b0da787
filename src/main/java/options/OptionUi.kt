package options

/** A product's option as a product card shows it, with the group ([groupKey]) it belongs to. */
data class OptionUi(
    val id: String,
    val name: String,
    val description: String?,
    val price: Double,
    val priceText: String,
    val groupKey: String,
    val isGrouped: Boolean,
    val isDefault: Boolean,
    val oldPrice: Double?,
    val imageUrl: String,
    val weight: Double,
    val isAvailable: Boolean,
    val count: Int,
)
