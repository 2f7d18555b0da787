package toppurchased

import options.OptionUi

/** A product of the top purchased tab: its price (the first option's when it has none), its count in the cart. */
data class PurchasedProductUi(
    val id: String,
    val name: String,
    val typeIndex: Int,
    val price: Double,
    val priceText: String,
    val weightText: String?,
    val image: String,
    val count: Int,
    val options: Map<String, List<OptionUi>>,
    val isFavorite: Boolean,
    val hasOptions: Boolean,
)
