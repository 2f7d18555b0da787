package ranks

import app.localization.profile.RankDetails
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import rankheaders.RankHeader

/** The ranks screen: its texts and the configuration (the cashback image). */
interface RanksScreenComponent {
    val localizationProvider: LocalizationProvider
    val configuration: Lazy<ConfigurationProvider>
}

/** What the ranks screen shows: [RanksScreenLoading], [RanksScreenData], [CashbackScreenData] or [RanksScreenError]. */
sealed interface RanksScreenModel

data object RanksScreenLoading : RanksScreenModel

data class RanksScreenError(val message: String) : RanksScreenModel

data class RanksScreenData(
    val rows: List<RankRow>,
    val maxRankText: String?,
    val currentHeader: RankHeader,
    val progressText: String,
    val texts: RankDetails,
) : RanksScreenModel

data class CashbackScreenData(
    val title: String,
    val subtitle: String,
    val rankName: String,
    val nextRateText: String?,
    val burnText: String?,
    val infoTitle: String,
    val infoText: String,
    val infoHint: String,
    val linkTitle: String?,
    val linkUrl: String?,
    val imageUrl: String?,
) : RanksScreenModel

/** One rank of the table: whether the user reached it, where it stands in the list, its head. */
data class RankRow(val status: RankStatus, val position: RankPosition, val header: RankHeader)

sealed interface RankStatus
data object RankReached : RankStatus
data object RankReachedLast : RankStatus
data object RankLocked : RankStatus

sealed interface RankPosition
data object FirstPosition : RankPosition
data object MiddlePosition : RankPosition
data object LastPosition : RankPosition
