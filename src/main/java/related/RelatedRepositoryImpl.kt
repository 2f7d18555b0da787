/*
 * Loads the user's top purchased products with one GET that has no parameters. It decodes the
 * AroraResponse wrapper around a list of ChoiceDto.
 */
package related

import core.network.api.ApiService
import dto.ChoiceDto
import feature.nomenclature.related.domain.repository.RelatedRepository
import kotlinx.serialization.builtins.ListSerializer
import model.Failure
import model.Result2
import model.Success
import network.model.AroraResponse

/** The user's most bought products (api/json/user/topPurchased), as the menu lists products. */
class RelatedRepositoryImpl(private val apiService: ApiService) : RelatedRepository {
    /**
     * A failure is returned as it is. On success, mapToResult gets the identity lambda, so the
     * list passes through unchanged.
     */
    override suspend fun load(): Result2<List<ChoiceDto>> =
        when (val result = apiService.get("api/json/user/topPurchased", AroraResponse.serializer(ListSerializer(ChoiceDto.serializer())), null)) {
            is Failure -> result
            is Success -> result.data.mapToResult { it }
        }
}
