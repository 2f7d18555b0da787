/*
 * Favorites state for a failed operation, holding its message.
 */
package mvi.store.user.favorites

data class FavoritesError(val message: String) : FavoritesStore.State {
    override fun toString(): String = "Error(message=$message)"
}
