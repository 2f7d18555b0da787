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
) {
    // The names the product card of the tab (app.cabinet.topPurchased) reads.
    val imageUrl: String? get() = image
    val title: String get() = name
    val subtitle: String? get() = weightText
}
