package feature.nomenclature.categoryItems.domain.repository

import feature.nomenclature.api.ProductInList
import kotlinx.coroutines.flow.Flow

interface CategoryItemsRepository {
    /**
     * Emitted items may be null or a failed Result; handle both.
     */
    suspend fun getCategoryItems(categoryId: String): Flow<Result<List<ProductInList>>?>
}
