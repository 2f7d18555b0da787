/*
 * Fetches the dishes that can be bought for loyalty points. A GET to api/json/menu/dishesForPoints
 * decodes a list of DishForPointsDto, read from the server's ID, Title and PriceForPoints fields,
 * inside the server's response wrapper.
 */
package feature.user.dishesForPoints.data

import core.network.api.ApiService
import feature.user.dishesForPoints.domain.repository.DishesForPointsRepository
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import model.Failure
import model.Result2
import model.Success
import network.model.AroraResponse

/** A dish that may be bought for [pointsPrice] points. */
@Serializable
data class DishForPointsDto(@SerialName("ID") val id: String, @SerialName("Title") val name: String, @SerialName("PriceForPoints") val pointsPrice: Double)

/** The dishes for points (api/json/menu/dishesForPoints). */
class DishesForPointsRepositoryImpl(private val apiService: ApiService) : DishesForPointsRepository {
    /**
     * No query parameters are sent. A failed call is returned as is, and a successful one is
     * unwrapped by mapToResult with the identity mapping, so the list reaches the caller
     * unchanged.
     */
    override suspend fun loadDishesForPoints(): Result2<List<DishForPointsDto>> =
        when (val result = apiService.get("api/json/menu/dishesForPoints", AroraResponse.serializer(ListSerializer(DishForPointsDto.serializer())), null)) {
            is Failure -> result
            is Success -> result.data.mapToResult { it }
        }
}
