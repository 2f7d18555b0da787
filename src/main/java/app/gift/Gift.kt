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

    /** How many of the gift may be taken (the offer's max count), as the gifts' sheet (app.referral.StoreStateMapper) reads it. */
    val quantity: Int get() = maxCount
}
