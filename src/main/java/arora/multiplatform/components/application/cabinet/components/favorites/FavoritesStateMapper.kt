/*
 * Turns the favorites store state plus the current cart state into the screen model. Loading
 * becomes Empty, a failure becomes FavoritesError carrying the store message, and loaded products
 * become FavoriteItems with their cart quantity and a localized price text.
 */
package arora.multiplatform.components.application.cabinet.components.favorites

import dto.ChoiceDto
import favoritesui.FavoriteItem
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import mvi.store.user.favorites.FavoritesError as FavoritesFailed
import mvi.store.user.favorites.FavoritesData as FavoritesLoaded
import mvi.store.user.favorites.FavoritesLoading
import mvi.store.user.favorites.FavoritesStore

class FavoritesStateMapper(private val component: DefaultUserFavoritesComponent) {
    suspend operator fun invoke(state: FavoritesStore.State, cartState: CartStore.State): UserFavoritesComponent.Model =
        when (state) {
            FavoritesLoading -> Empty
            is FavoritesLoaded -> {
                val cart = cartState as? CartData
                // Any cart state other than CartData counts as an empty cart: every quantity is 0
                // and nothing is selected.
                val cartLines = cart?.lines ?: emptyList()

                val items = (state.products as List<ChoiceDto>).map { p ->
                    val cartLine = cartLines.find { it.productId == p.id }
                    val cartQty = cartLine?.count ?: 0

                    // A price of 0.0 falls back to the first value of the first option list. For
                    // example, options [[150.0, 200.0]] give 150.0, and missing options give 0.0.
                    val price = if (p.price == 0.0) {
                        p.options?.values?.firstOrNull()?.firstOrNull()?.price ?: 0.0
                    } else {
                        p.price
                    }

                    // Prefers the normal image, then the small one; with neither, the URL is
                    // empty.
                    val imageUrl = p.normalImage?.url ?: p.imageSmall?.url ?: ""
                    val badge = (p.description ?: "")
                    val textPrice = with(component.localizationLazy.value.strings) {
                        // Shows the line total when the item is in the cart: price 150.0 with
                        // quantity 3 formats 450.0, and quantity 0 formats the unit price 150.0.
                        formatPrice(if (cartQty == 0) price else cartQty * price)
                    }
                        // selected is true exactly when the product has a cart line; hasOptions is
                        // false for a null or empty options map.
                        FavoriteItem(
                        id = p.id,
                        imageUrl = imageUrl,
                        name = p.name,
                        badge = badge,
                        price = price,
                        textPrice = textPrice,
                        cartQty = cartQty,
                        typeProduct = p.apiType,
                        hasOptions = !p.options.isNullOrEmpty(),
                        selected = cartLine != null,
                    )
                }
                FavoritesData(ArrayList(items))
            }
            is FavoritesFailed -> FavoritesError(state.message)
        }
}
