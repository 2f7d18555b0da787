package product

/** A product's info as a product card gets it: its [id] and whether it sells on the market ([isMarketEnabled]). */
data class ProductInfo(val id: String, val isMarketEnabled: Boolean = false)
