/*
 * Calls the API's favorites endpoints through ApiService to add or remove a product by its ID and
 * to fetch the account's favorites menu. A transport Failure is passed back unchanged. For add and
 * remove, a response that parsed can still carry a positive error code in its ApiResponse
 * envelope, and that code is turned into a SERVER failure.
 */
package app.favorites

import core.network.api.ApiService
import dto.ChoiceDto
import feature.nomenclature.favorites.domain.repository.FavoritesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import model.ApiResult
import model.ErrorType
import model.Failure
import model.Success
import network.model.ApiResponse

class FavoritesRepositoryImpl(
    val apiService: ApiService
) : FavoritesRepository {

    override suspend fun addFavorite(productId: String): ApiResult<Boolean> {
        val serializer = ApiResponse.serializer(Boolean.serializer())
        val result = apiService.post(
            "api/json/favorites",
            serializer,
            params = mapOf("ProductID" to productId)
        )
        return when (result) {
            is Failure -> result
            is Success -> if (result.value.error.code > 0) {
                // Reached when the envelope parsed but error.code is above zero, e.g. 1; a code of
                // 0 or below falls through to Success(true).
                Failure(ErrorType.SERVER, "not added to favorites", null, null)
            } else {
                Success(true)
            }
        }
    }

    override suspend fun removeFavorite(productId: String): ApiResult<Boolean> {
        val serializer = ApiResponse.serializer(Boolean.serializer())
        val result = apiService.delete(
            "api/json/favorites",
            serializer,
            null,
            mapOf("ProductID" to productId)
        )
        return when (result) {
            is Failure -> result
            is Success -> if (result.value.error.code > 0) {
                // Same rule as in addFavorite, with the same message text.
                Failure(ErrorType.SERVER, "not added to favorites", null, null)
            } else {
                Success(true)
            }
        }
    }

    /**
     * Runs the request on Dispatchers.IO, and mapToResult with an identity lambda hands the parsed
     * list back as it is.
     */
    override suspend fun getFavorites(): ApiResult<List<ChoiceDto>> = withContext(Dispatchers.IO) {
        val serializer = ApiResponse.serializer(ListSerializer(ChoiceDto.serializer()))
        when (val result = apiService.get("api/json/menu/accountFavoritesMenu", serializer, null)) {
            is Failure -> result
            is Success -> result.value.mapToResult { it }
        }
    }
}
