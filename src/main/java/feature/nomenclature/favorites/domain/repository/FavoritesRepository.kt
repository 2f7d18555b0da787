/*
 * Suspending add, remove and list operations for favorite products. Each wraps its result in
 * Result2, and the list comes back as ChoiceDto.
 */
package feature.nomenclature.favorites.domain.repository

import dto.ChoiceDto
import model.Result2

interface FavoritesRepository {
    suspend fun addFavorite(productId: String): Result2<Boolean>
    suspend fun removeFavorite(productId: String): Result2<Boolean>
    suspend fun getFavorites(): Result2<List<ChoiceDto>>
}
