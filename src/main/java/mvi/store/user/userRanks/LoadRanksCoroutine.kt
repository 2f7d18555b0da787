/*
 * Loads two rank sources in parallel and turns their results into one store state. The store's
 * state is first set to LoadingState. Both loaders then run on the IO dispatcher in the given
 * scope and are awaited. A data state is built only when both succeed; otherwise an ErrorState
 * carries a failure message. If the second result's transactionRanks is null, the state is a
 * LoadedRanks; if it is non-null, the state is a GalvenorRanksData with transaction ranks and a
 * quarter-end limit date. The finished state replaces the loading state in a single update.
 */
package mvi.store.user.userRanks

import app.model.product.SortComparator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import app.ranks2.LoadRanksAltLambda
import app.ranks2.LoadRanksLambda
import model.Failure
import model.Success

class LoadRanksCoroutine(private val store: UserRankStoreImpl) {
    suspend operator fun invoke(scope: CoroutineScope) {
        store.state.update {
            LoadingState
        }


        // Both loaders are started before either is awaited, so they run concurrently, and each
        // one receives the same store.
        val ranks2Result = scope.async(Dispatchers.IO) {
            LoadRanksAltLambda(store = store).invoke()
        }

        val ranksResult = scope.async(Dispatchers.IO) {
            LoadRanksLambda(store = store).invoke()
        }

        // The alt result is awaited first, and the new state is built only after both loaders have
        // finished.
        val awaitAltRanks = ranks2Result.await()
        val awaitRanks = ranksResult.await()

        val newState = if (
            awaitAltRanks is Success &&
            awaitRanks is Success
        ) {
            // The second loader's value supplies the user's rank, the order sums and the
            // transaction ranks, while the alt loader supplies only the list of ranks.
            val altGalvenorRanks = (awaitRanks as Success).value
            // Sorting is stable, so the second comparator decides the final order and the first
            // one only breaks its ties.
            val ranksList = (awaitAltRanks.value).ranksList.sortedWith(
                SortComparator(4)
            ).sortedWith(SortComparator(5))
            val userRankCode = altGalvenorRanks.userRank.code
            // If the user's code is not in the list, indexOfFirst returns -1 and the next rank
            // becomes the list's first item. If the user holds the last index, getOrNull returns
            // null.
            val userRankIndex = ranksList.indexOfFirst { it.code == userRankCode }
            val nextUserRank = ranksList.getOrNull(index = userRankIndex + 1)
            when (altGalvenorRanks.transactionRanks) {
                // This branch sorts the list once more, with a third comparator, before storing
                // it.
                null -> LoadedRanks(
                    ranksList = ranksList.sortedWith(
                        SortComparator(6)
                    ),
                    userOrdersSumWOAdditional = altGalvenorRanks.userOrdersSumWOAdditional,
                    userRank = altGalvenorRanks.userRank,
                    nextUserRank = nextUserRank,
                    userOrdersSum = altGalvenorRanks.userOrdersSum
                )

                else -> {
                    // This is null when no transaction rank shares the user's rank code.
                    val userTransactionRank = altGalvenorRanks.transactionRanks.firstOrNull {
                        it.code == altGalvenorRanks.userRank.code
                    }

                    // Picks the first rank, in list order, whose transactionsCount is above the
                    // user's. If either count is null, ordersSum is compared instead. For example,
                    // a user count of 5 against ranks with counts 3, 8 and 12 picks the rank with
                    // 8.
                    val nextRank = ranksList.find {
                        if (it.transactionsCount != null && altGalvenorRanks.userRank.transactionsCount != null) {
                            it.transactionsCount > altGalvenorRanks.userRank.transactionsCount
                        } else {
                            it.ordersSum > altGalvenorRanks.userRank.ordersSum
                        }
                    }

                    // This is null when nextRank is null or when no transaction rank matches its
                    // code.
                    val nextRankTransactionRank = altGalvenorRanks.transactionRanks.find {
                        it.code == nextRank?.code
                    }

                    // Last day of the current quarter
                    val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
                    // Maps each month to the last month of its quarter. May gives (4 / 3 + 1) * 3
                    // = 6, and December gives (11 / 3 + 1) * 3 = 12.
                    val quarterEndMonth = ((today.monthNumber - 1) / 3 + 1) * 3
                    // Quarter ends 6 and 9 get 30 days, and quarter ends 3 and 12 get 31.
                    val lastDayOfMonth = when (quarterEndMonth) {
                        2 -> if (today.year % 4 == 0 && (today.year % 100 != 0 || today.year % 400 == 0)) 29 else 28
                        4, 6, 9, 11 -> 30
                        else -> 31
                    }
                    val date = LocalDate(today.year, quarterEndMonth, lastDayOfMonth)
                    // The date is written as a two-digit day and a two-digit month with no year,
                    // so any day in May yields "30.06".
                    val limitDate = "${
                        date.dayOfMonth.toString().padStart(
                            2,
                            '0'
                        )
                    }.${
                        date.monthNumber.toString().padStart(
                            2,
                            '0'
                        )
                    }"

                    GalvenorRanksData(
                        ranksList = ranksList,
                        userRank = altGalvenorRanks.userRank,
                        userTransactionRank = userTransactionRank,
                        nextRank = nextRank,
                        nextRankTransactionRank = nextRankTransactionRank,
                        transactionRanks = altGalvenorRanks.transactionRanks,
                        limitDate = limitDate
                    )
                }
            }
        } else {
            // The alt loader's failure message takes priority; when only the other loader failed,
            // its message is used instead.
            ErrorState(
                message = (awaitAltRanks as? Failure)?.message
                    ?: (awaitRanks as? Failure)?.message.orEmpty()
            )
        }

        // Replaces LoadingState with the result, so collectors see the loading state first and
        // then the data or error state.
        store.state.update {
            newState
        }
    }
}
