package mvi.store.user.userRanks

import ranks.TransactionRank
import ranks.UserRank

/**
 * Built when transaction ranks were loaded; limitDate is the current quarter's last day as dd.MM,
 * e.g. 30.06.
 */
data class GalvenorRanksData(
    val ranksList: List<UserRank>,
    val userRank: UserRank,
    val userTransactionRank: TransactionRank?,
    val nextRank: UserRank?,
    val nextRankTransactionRank: TransactionRank?,
    val transactionRanks: ArrayList<TransactionRank>,
    val limitDate: String,
) : UserRankStore.State {
    /**
     * Printed as GalvenorData rather than the class name.
     */
    override fun toString(): String =
        "GalvenorData(ranksList=$ranksList, userRank=$userRank, userTransactionRank=$userTransactionRank, " +
            "nextRank=$nextRank, nextRankTransactionRank=$nextRankTransactionRank, " +
            "transactionRanks=$transactionRanks, limitDate=$limitDate)"
}
