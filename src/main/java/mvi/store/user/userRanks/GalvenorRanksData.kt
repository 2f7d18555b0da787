package mvi.store.user.userRanks

import arora.multiplatform.components.application.cabinet.components.ranks.ScreenState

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
) : UserRankStore.State, ScreenState.Data {
    // The ranks card (UserRanksComponentImpl) shows the user's level.
    override val data get() = ScreenState.card(userRank.title)

    // The names the state mapping (app.ui.screens.StateMapper kinds 1 and 3) reads: the next rank's
    // sum to obtain it, the current rank's sum to keep it, until limitDate.
    val rank get() = userRank
    val date get() = limitDate
    val nextBonus get() = nextRank
    val currentBonus get() = userRank

    /**
     * Printed as GalvenorData rather than the class name.
     */
    override fun toString(): String =
        "GalvenorData(ranksList=$ranksList, userRank=$userRank, userTransactionRank=$userTransactionRank, " +
            "nextRank=$nextRank, nextRankTransactionRank=$nextRankTransactionRank, " +
            "transactionRanks=$transactionRanks, limitDate=$limitDate)"
}
