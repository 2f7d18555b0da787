package remote

import kotlinx.serialization.Serializable

/** The ranks table as the server sends it. */
@Serializable
data class RanksResponse(val ranks: List<UserRankDto>)

/** A user's rank in the table: the user, their points and their rank's score. */
@Serializable
data class UserRankDto(val userId: String, val userName: String, val points: Int, val rank: Double)

/** The user's place in the ranks table as the server sends it. */
@Serializable
data class RanksInfoDto(
    val senderIndex: Int,
    val me: UserRankDto? = null,
    val total: Int,
    val transactions: TransactionRanksDto? = null,
)

/** The ranks by transactions. */
@Serializable
data class TransactionRanksDto(val items: List<TransactionRankDto>? = null)

/** A rank by transactions: its [title], its [position] and the transactions it takes ([count]). */
@Serializable
data class TransactionRankDto(val title: String, val position: String, val count: Int)
