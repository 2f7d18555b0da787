package mvi.store.user.favorites

/**
 * Эффекты стора закладок: уведомления об операциях.
 */
data class ToggleFavoritesResult(@JvmField val isFavorite: Boolean, val productId: String) : FavoritesStore.Effect
