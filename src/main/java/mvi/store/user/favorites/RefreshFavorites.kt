/*
 * Refetches favorites and replaces the store's state with the result.
 */
package mvi.store.user.favorites

import kotlinx.coroutines.flow.update

internal suspend fun refreshFavorites(store: FavoritesStoreImpl) {
    val newState = store.fetchFavorites()
    store.state.update { newState }
}
