package feature.user.giftMultiple.data

import core.network.api.ApiService
import feature.user.giftMultiple.domain.repository.GiftMultipleRepository
import kotlinx.serialization.Serializable
import model.Failure
import model.Result2
import model.Success
import network.model.AroraResponse

/** The gifts the applied promo code offers to choose, as the client state carries them. */
@Serializable
data class PromoGiftsDto(val gifts: List<String> = emptyList(), val giftsMaxCount: Int? = null)

@Serializable
private data class PromoGiftsStateDto(val promo: PromoGiftsDto? = null)

/** The promo code's gifts from the session's client state (api/json/clientState). */
class GiftMultipleRepositoryImpl(private val api: ApiService) : GiftMultipleRepository {
    override suspend fun loadMultipleGifts(): Result2<PromoGiftsDto> =
        when (val result = api.get("api/json/clientState", AroraResponse.serializer(PromoGiftsStateDto.serializer()))) {
            is Failure -> result
            is Success -> result.data.mapToResult { it.promo ?: PromoGiftsDto() }
        }
}
