/*
 * Dispatches a delete request so the favorites store drops the view model's current product.
 */
package app.productdetails

import mvi.store.user.favorites.DeleteFromFavorites

class FavoritesRemover(private val viewModel: ProductDetailsViewModel) {
    suspend fun remove() {
        viewModel.favoritesProductsStore.value.dispatch(DeleteFromFavorites(productId = viewModel.productId))
    }
}
