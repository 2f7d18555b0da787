/*
 * Fetches the user's rank data from api/json/user/ranks and splits it into two domain views: the
 * full table of ranks, and the user's own rank with its order sums and transaction ranks. Both
 * public methods go through the same private load, so each call makes its own request. A failure
 * passes through unchanged, and a success is mapped from the DTOs to UserRank and TransactionRank.
 */
package feature.user.rank.data

import core.network.api.ApiService
import feature.user.rank.domain.repository.RankDetails
import feature.user.rank.domain.repository.UserRanks
import feature.user.rank.domain.repository.UserRanksRepository
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import model.Failure
import model.Result2
import model.Success
import network.model.AroraResponse
import ranks.TransactionRank
import ranks.UserRank

/**
 * Score and OrdersSum default to zero, and TransactionsCount to null, when the server omits them.
 */
@Serializable
data class RankDto(
    @SerialName("Code") val code: String,
    @SerialName("Title") val title: String,
    @SerialName("Rank") val rank: Int,
    @SerialName("Score") val score: Double = 0.0,
    @SerialName("OrdersSum") val ordersSum: Long = 0,
    @SerialName("TransactionsCount") val transactionsCount: Int? = null,
) {
    /**
     * Copies the fields into UserRank by position, in declaration order.
     */
    fun toRank() = UserRank(code, title, rank, score, ordersSum, transactionsCount)
}

@Serializable
data class TransactionRankDto(@SerialName("Code") val code: String, @SerialName("Title") val title: String, @SerialName("Count") val count: Int)

/** The ranks' table and the user's place in it. */
@Serializable
data class UserRanksDto(
    @SerialName("Ranks") val ranks: List<RankDto>,
    @SerialName("UserRank") val userRank: RankDto,
    @SerialName("OrdersSum") val ordersSum: Long,
    @SerialName("OrdersSumWOAdditional") val ordersSumWOAdditional: Long,
    @SerialName("TransactionRanks") val transactionRanks: List<TransactionRankDto>? = null,
)

/** The user's ranks (api/json/user/ranks): the table, and the user's rank with the sums it rests on. */
class UserRanksRepositoryImpl(private val apiService: ApiService) : UserRanksRepository {
    private suspend fun load(): Result2<UserRanksDto> =
        when (val result = apiService.get("api/json/user/ranks", AroraResponse.serializer(UserRanksDto.serializer()), null)) {
            is Failure -> result
            is Success -> result.data.mapToResult { it }
        }

    /**
     * Keeps only the table; the user's own rank and sums from the same response are dropped.
     */
    override suspend fun loadUserRanks(): Result2<UserRanks> = when (val r = load()) {
        is Failure -> r
        is Success -> Success(UserRanks(r.data.ranks.map { it.toRank() }))
    }

    /**
     * A missing TransactionRanks stays null rather than becoming an empty list; present ones are
     * copied into a new ArrayList, as RankDetails requires.
     */
    override suspend fun loadRankDetails(): Result2<RankDetails> = when (val r = load()) {
        is Failure -> r
        is Success -> r.data.let { d ->
            Success(RankDetails(d.userRank.toRank(), d.ordersSum, d.ordersSumWOAdditional, d.transactionRanks?.mapTo(ArrayList()) { TransactionRank(it.code, it.title, it.count) }))
        }
    }
}
