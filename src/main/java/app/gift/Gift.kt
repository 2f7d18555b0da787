package app.gift

/**
 * products is a mutable ArrayList, so copy() shares one list between gifts.
 */
data class Gift(
    val availableFromCartSum: Double,
    val giftId: String,
    val maxCount: Int,
    val products: ArrayList<Product>
)
