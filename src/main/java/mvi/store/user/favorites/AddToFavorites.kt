package mvi.store.user.favorites

/**
 * Намерения для управления закладками пользователя.
 */
data class AddToFavorites(val productId: String) : FavoritesStore.Intent
