/*
 * Asks the favorites store to add the product currently shown by the view model.
 */
package app.productdetails

import mvi.store.user.favorites.AddToFavorites

class FavoritesAdder(private val viewModel: ProductDetailsViewModel) {
    suspend fun add() {
        viewModel.favoritesProductsStore.value.dispatch(AddToFavorites(productId = viewModel.productId))
    }
}
