/*
 * Adds a product to favorites on IO, then refetches the list on success or records an error on
 * failure.
 */
package mvi.store.user.favorites

import favorites.addFavoriteCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import model.Failure
import model.Success

internal suspend fun addFavorite(store: FavoritesStoreImpl, productId: String) {
    store.state.update { FavoritesLoading }
    val result =
        withContext(Dispatchers.IO) { addFavoriteCoroutine(store, productId) }
    val newState = when (result) {
        is Failure -> FavoritesError(result.message.orEmpty())
        is Success -> store.fetchFavorites()
    }
    // Emitted before the state update; isFavorite is true only when the add succeeded.
    store.effects.emit(ToggleFavoritesResult(result is Success, productId))
    store.state.update { newState }
}
