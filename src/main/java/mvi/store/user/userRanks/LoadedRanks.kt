/*
 * Loaded rank state used when the user has no transaction ranks, holding the rank list, both order
 * sums and the next rank.
 */
package mvi.store.user.userRanks

import arora.multiplatform.components.application.cabinet.components.ranks.ScreenState

import ranks.UserRank

data class LoadedRanks(
    val ranksList: List<UserRank>,
    val userOrdersSumWOAdditional: Long,
    val userRank: UserRank,
    val nextUserRank: UserRank?,
    val rankLoaded: Boolean = true,
    val userOrdersSum: Long,
) : UserRankStore.State, ScreenState.Data {
    // The ranks card (UserRanksComponentImpl) shows the user's rank.
    override val data get() = ScreenState.card(userRank.title)

    // The names the state mapping (app.ui.screens.StateMapper kinds 1 and 3) reads.
    val currentRank get() = userRank
    /**
     * This exposes the sum without additional orders, not userOrdersSum.
     */
    val sum get() = userOrdersSumWOAdditional
    val nextRank get() = nextUserRank
    val ranks get() = ranksList

    /**
     * Prints as Data(...) rather than the class name, and the output includes rankLoaded, which
     * defaults to true.
     */
    override fun toString(): String =
        "Data(ranksList=$ranksList, userOrdersSumWOAdditional=$userOrdersSumWOAdditional, " +
            "userRank=$userRank, nextUserRank=$nextUserRank, rankLoaded=$rankLoaded, " +
            "userOrdersSum=$userOrdersSum)"
}
