package ranks

/** The rank as the store and its states read it. */
typealias UserRank = ranking.UserRank

/** A rank counted by transactions: its [code] (a rank's code) and the transactions it takes. */
data class TransactionRank(val code: String, val title: String, val count: Int)
