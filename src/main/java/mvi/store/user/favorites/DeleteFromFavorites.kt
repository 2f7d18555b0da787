/*
 * Intent that asks to remove a product from the user's favorites.
 */
package mvi.store.user.favorites

data class DeleteFromFavorites(val productId: String) : FavoritesStore.Intent
