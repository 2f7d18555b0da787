package app.localization.profile

import kotlinx.serialization.Serializable

/** The "ranksDetails" texts of the localization table, by key. */
@Serializable
data class RankDetails(
    val title: String,
    val yourDiscount: String,
    val youCanPayYourFavoriteDishes: String,
    val howToGetBonusPoints: String,
    val info: String,
    val happyOrders: String,
    val priceString: String,
    val maxRankTitle: String,
    val maxRankInfo: String,
) {
    // The names the ranks banner and screen (app.ui.screens.StateMapper kinds 1 and 3) read.
    val subtitle get() = youCanPayYourFavoriteDishes
    val currentRankTemplate get() = priceString
    val progressTemplate get() = yourDiscount
    val maxRankTemplate get() = maxRankInfo
}
