package mvi.store.cart.points

/**
 * Only produced when the fetched data reports points as available.
 */
data class CartPointsLoaded(
    val message: String?,
    val actionText: String?,
    val maxBoundary: Double,
    val torveToAllowed: Boolean,
    val balanceInitialized: Boolean,
    val totalPoints: Double,
) : CartPointsStore.State {
    /** The points the cart may take and at most, as the write-off's model reads them. */
    val available: Double get() = totalPoints
    val maximum: Double get() = maxBoundary
}
