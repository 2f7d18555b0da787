package pricemapping

/** The prices of a modifier or a group, lowest first. */
data class PriceTag(val prices: List<Double>)

object PriceMappers {
    fun toPriceTag(prices: List<Double>): PriceTag = PriceTag(prices.sorted())
}
