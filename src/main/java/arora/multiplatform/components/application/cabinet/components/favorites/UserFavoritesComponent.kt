/*
 * Contract the favorites screen talks to: an observable model holding the list, fixed UI texts,
 * and callbacks for navigation and cart changes.
 */
package arora.multiplatform.components.application.cabinet.components.favorites

import favoritesui.FavoriteItem
import favoritesui.FavoritesUiState
import state.StateValue

interface UserFavoritesComponent {
    val model: StateValue<Model>
    val favoritesState: FavoritesUiState

    interface Model {
        val data: FavoritesData
    }

    fun onBack()
    fun onItemClick(item: FavoriteItem)
    fun addToCart(item: FavoriteItem)
    fun removeFromCart(item: FavoriteItem)
    fun openProduct(item: FavoriteItem)
}
