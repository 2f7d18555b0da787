package product

/** A product offered for a part of a made-up product (a quarter): its card's texts and picture, and whether it is the chosen one. */
data class ProductFilter(
    val title: String,
    val subtitle: String,
    val price: String,
    val image: String,
    val selected: Boolean,
)
