package app.productdetails

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import mvi.store.user.favorites.AddToFavorites
import mvi.store.user.favorites.DeleteFromFavorites

/**
 * The product details' favorite toggle (app.product.detail.ActionDispatcher kind 0): adds the shown
 * product to the user's favorites.
 */
class FavoriteAddCoroutine(
    private val component: ProductDetailsComponent,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        component.favoritesStore.dispatch(AddToFavorites(productId = component.productId))
    }
}

/** The toggle's other way: removes the shown product from the user's favorites. */
class FavoriteRemoveCoroutine(
    private val component: ProductDetailsComponent,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        component.favoritesStore.dispatch(DeleteFromFavorites(productId = component.productId))
    }
}
