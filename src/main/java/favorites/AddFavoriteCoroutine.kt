/*
 * Delegates to the store's repository to add the given favorite ID.
 */
package favorites

import mvi.store.user.favorites.FavoritesStoreImpl

suspend fun addFavoriteCoroutine(store: FavoritesStoreImpl, favoriteId: String) =
    store.repository.addFavorite(favoriteId)
