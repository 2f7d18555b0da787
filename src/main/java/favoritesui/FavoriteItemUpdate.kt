package favoritesui

import arora.multiplatform.components.application.cabinet.components.favorites.FavoritesData
import arora.multiplatform.components.application.cabinet.components.favorites.UserFavoritesComponent

/**
 * The favorites list with [item] shown as touched before the store answers: chosen, or its cart
 * quantity one up or one down. Models without a list stay as they are.
 */
class FavoriteItemUpdate(
    private val item: FavoriteItem,
    private val isSelected: Boolean = false,
    private val isAddingToCart: Boolean = false,
    private val isRemovingFromCart: Boolean = false,
) : (UserFavoritesComponent.Model) -> UserFavoritesComponent.Model {
    override fun invoke(model: UserFavoritesComponent.Model): UserFavoritesComponent.Model {
        if (model !is FavoritesData) return model
        val step = (if (isAddingToCart) 1 else 0) - (if (isRemovingFromCart) 1 else 0)
        return FavoritesData(ArrayList(model.favorites.map {
            if (it is FavoriteItem && it.id == item.id) {
                it.copy(selected = it.selected || isSelected, cartQty = maxOf(0, it.cartQty + step))
            } else {
                it
            }
        }))
    }
}
