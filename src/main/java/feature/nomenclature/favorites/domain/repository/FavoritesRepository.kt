package feature.nomenclature.favorites.domain.repository

import feature.nomenclature.api.ProductInList
import kotlinx.coroutines.flow.Flow

interface FavoritesRepository {
    suspend fun addFavorite(productId: String): Result<Unit>
    suspend fun removeFavorite(productId: String): Result<Unit>
    /**
     * Emitted Results are non-null, so only failure needs handling.
     */
    suspend fun getFavorites(): Flow<Result<List<ProductInList>>>
}
