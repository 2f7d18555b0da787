package ranks

/** The ranks table as received: each user's rank. */
data class RanksContainer(val received: List<UserRank>)

/**
 * A user's place in the ranks table: the sender's [senderIndex], the user's own rank ([me]), the
 * table's [total] and the ranks by transactions ([list]).
 */
data class RanksInfo(
    val senderIndex: Int,
    val me: UserRank,
    val total: Int,
    val list: List<TransactionRank>?,
)
