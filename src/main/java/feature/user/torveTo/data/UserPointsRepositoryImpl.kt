package feature.user.torveTo.data

import core.network.api.ApiService
import feature.user.torveTo.domain.repository.UserPointsRepository
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import model.Failure
import model.Result2
import model.Success
import network.model.AroraResponse

/** The user's points balance and its history of accruals and write-offs (api/json/user/points). */
@Serializable
data class UserPointsDto(
    @SerialName("Balance") val balance: Double,
    @SerialName("History") val history: List<PointsHistoryDto> = emptyList(),
    /** The balance from which dishes may be bought for points. */
    @SerialName("Threshold") val threshold: Double = 0.0,
)

@Serializable
data class PointsHistoryDto(
    @SerialName("Date") val date: Long,
    @SerialName("Amount") val amount: Double,
    @SerialName("Title") val title: String,
)

class UserPointsRepositoryImpl(private val apiService: ApiService) : UserPointsRepository {
    private suspend fun points(): Result2<UserPointsDto> =
        when (val result = apiService.get("api/json/user/points", AroraResponse.serializer(UserPointsDto.serializer()), null)) {
            is Failure -> result
            is Success -> result.data.toResult()
        }

    /** The balance and the dishes for points' threshold. */
    override suspend fun loadUserPoints(): Result2<UserPointsDto> = points()

    /** The history of accruals and write-offs, newest first. */
    override suspend fun spendUserPoints(): Result2<List<PointsHistoryDto>> = when (val r = points()) {
        is Failure -> r
        is Success -> Success(r.data.history)
    }
}
