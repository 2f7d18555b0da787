package app.ranks

import app.localization.RankDetails
import app.rank.RankItem

data class RanksData(
    val ranksList: ArrayList<RankItem>,
    val maxRankInfo: String?,
    val userRank: RankItem,
    val rankInfo: String,
    val localization: RankDetails
) : RanksState() {
    /**
     * Prints with the prefix Data rather than the class name RanksData.
     */
    override fun toString(): String =
        "Data(ranksList=$ranksList, maxRankInfo=$maxRankInfo, userRank=$userRank, rankInfo=$rankInfo, localization=$localization)"
}
