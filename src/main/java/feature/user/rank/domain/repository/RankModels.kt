package feature.user.rank.domain.repository

import ranks.TransactionRank
import ranks.UserRank

/** The ranks' table. */
data class UserRanks(val ranksList: List<UserRank>)

/** The user's rank, the sums of their orders (with and without additional products), and the transaction ranks where the loyalty system has them. */
data class RankDetails(
    val userRank: UserRank,
    val userOrdersSum: Long,
    val userOrdersSumWOAdditional: Long,
    val transactionRanks: ArrayList<TransactionRank>?,
)
