/*
 * Delegates to the store's repository to remove the given favorite ID.
 */
package favorites

import mvi.store.user.favorites.FavoritesStoreImpl

suspend fun removeFavoriteCoroutine(store: FavoritesStoreImpl, favoriteId: String) =
    store.repository.removeFavorite(favoriteId)
