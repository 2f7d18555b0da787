package api.datasource

import core.network.api.ApiService
import feature.user.birthdayGift.domain.repository.BirthdayGiftRepository
import model.Failure
import model.Success
import network.model.AroraResponse
import obterix.ObteRixDto

/** The birthday present from the server (api/json/user/birthdayGift). */
class ApiDataSourceImpl(private val apiService: ApiService) : BirthdayGiftRepository {
    override suspend fun getObteRix() =
        when (val result = apiService.get("api/json/user/birthdayGift", AroraResponse.serializer(ObteRixDto.serializer()))) {
            is Failure -> result
            is Success -> result.data.toResult()
        }
}
