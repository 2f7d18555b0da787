package params

/** What the ranged gifts' screen is shown for (GalvoNixScreenComponent.render): the cart's total it measures the ranges by. */
data class GiftRangedParams(val cartTotal: Double)
