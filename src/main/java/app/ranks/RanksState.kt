/*
 * Turns the user rank store's state into what the rank details show. EventUpdate's reduce replaces
 * the state outright with the mapped store state, using texts read from the Koin-provided
 * localization. LoadedRanks becomes RanksData, GalvenorRanksData becomes RankLevelData, and
 * ErrorState becomes RanksError. Anything else becomes RanksLoading, which is also the default.
 */
package app.ranks

import app.component.BaseComponent
import app.localization.Localization
import feature.application.localization.api.LocalizationProvider
import mvi.store.user.userRanks.ErrorState
import mvi.store.user.userRanks.GalvenorRanksData
import mvi.store.user.userRanks.LoadedRanks
import mvi.store.user.userRanks.UserRankStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** What the ranks' details show: the ranks ([RanksData]), the user's level ([RankLevelData]), an error ([RanksError]) or [RanksLoading]. */
abstract class RanksState

object RanksLoading : RanksState()

typealias RanksDetailsState = RanksState

/**
 * Details start out loading until the first EventUpdate arrives.
 */
val DefaultRanksDetailsState: RanksState = RanksLoading

sealed interface RanksDetailsEvent : BaseComponent.Event<RanksState> {
    /** The user ranks store's [ranks] as the details show them, in the localization's texts. */
    class EventUpdate(private val ranks: UserRankStore.State) : RanksDetailsEvent, KoinComponent {
        /**
         * The incoming state is ignored, so the result depends only on ranks and the current
         * strings.
         */
        override fun reduce(state: RanksState) = ranks.toRanksState(get<LocalizationProvider>().strings)
    }
}

private fun UserRankStore.State.toRanksState(strings: Localization): RanksState = when (this) {
    is LoadedRanks -> strings.ranksDetails.let { texts ->
        val price = { sum: Long -> texts.priceString.replace("%PRICE", sum.toString()) }
        // maxRankInfo is set only when there is no next rank, and rankInfo is then an empty
        // string.
        RanksData(
            ranksList = ArrayList(ranksList.map { Rank(it.title, price(it.ordersSum), rankType(it.rank, userRank.rank)) }),
            maxRankInfo = if (nextUserRank == null) texts.maxRankInfo.replace("%RANK", userRank.title) else null,
            userRank = Rank(userRank.title, price(userRank.ordersSum), TopRankType),
            rankInfo = nextUserRank?.let {
                // The sum shown is the next rank's ordersSum minus userOrdersSumWOAdditional: 5000
                // minus 3200 fills %PRICE with 1800.
                texts.yourDiscount.replace("%RANK", userRank.title).replace("%NEXTRANK", it.title)
                    .replace("%SUM", price(it.ordersSum - userOrdersSumWOAdditional))
            }.orEmpty(),
            localization = texts,
        )
    }
    is GalvenorRanksData -> strings.galvenorRanks.let { texts ->
        val amount = { text: String, sum: Long ->
            text.replace("%AMOUNT", sum.toString()).replace("%DATE", limitDate)
        }
        // With no nextRank, amountToObtain is null. Otherwise %NEXT_RATE% becomes the score plus a
        // percent sign before %AMOUNT and %DATE are filled. Empty link texts become null.
        RankLevelData(
            title = texts.title,
            currentLevelPrefix = texts.currentLevel,
            currentLevel = userRank.title,
            amountToObtain = nextRank?.let { amount(texts.amountToObtain.replace("%NEXT_RATE%", "${it.score}%"), it.ordersSum) },
            amountToRetain = amount(texts.amountToRetain, userRank.ordersSum),
            aboutTitle = texts.aboutTitle,
            aboutMessage = texts.aboutMessage,
            aboutAdditional = texts.aboutAdditional,
            loyaltyLinkText = texts.loyaltyLinkText.ifEmpty { null },
            loyaltyLink = texts.loyaltyLink.ifEmpty { null },
            image = null,
        )
    }
    is ErrorState -> RanksError(message)
    else -> RanksLoading
}

/**
 * With the user at rank 2, rank 1 is reached, rank 2 is top and rank 3 is locked.
 */
private fun rankType(rank: Int, userRank: Int) = when {
    rank < userRank -> ReachedRankType
    rank == userRank -> TopRankType
    else -> LockedRankType
}
