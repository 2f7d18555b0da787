package stocks

/** A stock's picture and its width to height. */
data class StockImage(val image: String, val ratio: Double)
