package ranking

/**
 * A rank of the restaurant's loyalty table: [code], [title], its place [rank] and [score] (the
 * table's order), and what reaching it takes: the orders' sum, or a count of transactions where the
 * loyalty system counts those. The one form of the user's rank (ranks.UserRank is this class).
 */
data class UserRank(
    @JvmField val code: String,
    @JvmField val title: String,
    @JvmField val rank: Int,
    @JvmField val score: Double,
    @JvmField val ordersSum: Long = 0,
    @JvmField val transactionsCount: Int? = null,
) {
    // The names the state mapping (app.ui.screens.StateMapper kinds 1 and 3) reads.
    val name get() = title
    val description: String? get() = null
    val threshold get() = ordersSum
    val rate get() = score.toInt()
    val accrued get() = ordersSum.toInt()
    val expiring get() = ordersSum.toInt()
}
