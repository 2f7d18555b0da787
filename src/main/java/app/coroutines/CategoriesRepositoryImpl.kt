/*
 * Fetches menu groups from the "api/json/menu/groups" endpoint and turns them into CategoryInfo
 * objects. The reply is decoded as an AroraResponse around a list of MenuGroupDto and unwrapped in
 * two stages, so a request Failure and a Failure from toResult both reach the caller unchanged.
 */
package app.coroutines

import categorydto.MenuGroupDto
import categorymodel.CategoryInfo
import core.network.api.ApiService
import feature.nomenclature.categories.domain.repository.CategoriesRepository
import kotlinx.serialization.builtins.ListSerializer
import picture.toPicture
import network.model.AroraResponse
import model.Failure
import model.Result2
import model.Success

class CategoriesRepositoryImpl(
    private val apiService: ApiService
) : CategoriesRepository {

    override suspend fun getCategories(): Result2<List<CategoryInfo>> {
        val serializer =
            AroraResponse.serializer(
                ListSerializer(
                    MenuGroupDto.serializer()
                )
            )

        // The request goes through apiService.delete with no params, and the serializer built
        // above decides how the body is read.
        val response = apiService.delete(
            path = "api/json/menu/groups",
            retType = serializer, params = null
        )
        // Only when both stages succeed are groups with hidden set dropped and the rest mapped. A
        // parentId equal to the fixed sentinel string becomes null, so such groups have no parent.
        return when (response) {
            is Failure -> response
            is Success -> when (val result = response.value.toResult()) {
                is Failure -> result
                is Success -> Success(
                    result.value.filterNot { it.hidden }
                        .map { dto ->
                            CategoryInfo(
                                id = dto.id,
                                name = dto.name,
                                sortWeight = dto.sortWeight,
                                picture = dto.imageUrl.toPicture(),
                                parentId = if (dto.parentId == "00000000-0000-0000-0000-000000000000") null else dto.parentId,
                                available = dto.available,
                                bigImageUrl = dto.bigImageUrl.toPicture(),
                                link = dto.link,
                                description = dto.description
                            )
                        }
                )
            }
        }
    }
}
