package app.gift

/**
 * products is a mutable ArrayList, so copy() shares one list between gifts.
 */
data class Gift(
    val availableFromCartSum: Double,
    val giftId: String,
    val maxCount: Int,
    val products: ArrayList<Product>
) {
    /** The cart sum from which the gift is offered. */
    val threshold: Double get() = availableFromCartSum
}
