/*
 * RanksState variant carrying the rank list, the user's rank, info texts and RankDetails
 * localization.
 */
package app.ranks

import app.localization.profile.RankDetails

data class RanksData(
    val ranksList: ArrayList<Rank>,
    val maxRankInfo: String?,
    val userRank: Rank,
    val rankInfo: String,
    val localization: RankDetails
) : RanksState() {
    /**
     * Prints under the name Data, not RanksData.
     */
    override fun toString(): String =
        "Data(ranksList=$ranksList, maxRankInfo=$maxRankInfo, userRank=$userRank, rankInfo=$rankInfo, localization=$localization)"
}
