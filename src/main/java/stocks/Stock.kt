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
    val imageRatio: Double,
    /** The period and the text the stocks' list (app.ui.cart.RenderStocksContent) shows under the title. */
    val period: String? = null,
    val description: String? = teaser,
)
