/*
 * Removes a product from favorites on IO, then refetches the list on success or records an error
 * on failure.
 */
package mvi.store.user.favorites

import favorites.removeFavoriteCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import model.Failure
import model.Success

internal suspend fun removeFavorite(store: FavoritesStoreImpl, productId: String) {
    store.state.update { FavoritesLoading }
    val result =
        withContext(Dispatchers.IO) { removeFavoriteCoroutine(store, productId) }
    val newState = when (result) {
        is Failure -> FavoritesError(result.message.orEmpty())
        is Success -> store.fetchFavorites()
    }
    // isFavorite is inverted here: a successful removal reports false and a failed one reports
    // true, and this is emitted before the state update.
    store.effects.emit(ToggleFavoritesResult(result !is Success, productId))
    store.state.update { newState }
}
