package analytics

/**
 * A product of the purchase event: name, category, price and currency; [variant] and [flags] as
 * b_2.P passes them (none, and 70).
 */
data class EventProduct(val name: String, val category: String?, val price: Double, val currency: String, val variant: String?, val flags: Int)

/** The purchase event of a sent order: its id, each product with its quantity, and its parameters (the promo code). */
data class PurchaseEvent(val orderId: String, val products: List<Pair<EventProduct, Int>>, val parameters: Map<String, String>)
