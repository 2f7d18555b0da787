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
    @JvmField val ordersSum: Long,
    @JvmField val transactionsCount: Int? = null,
)
