package stocks

/**
 * Domain model for a stock.
 */
public data class Stock(
    val id: String,
    val title: String,
    val teaser: String?,
    val imageUrl: String,
    @JvmField val showInCarousel: Boolean,
    val imageRatio: Double
)
