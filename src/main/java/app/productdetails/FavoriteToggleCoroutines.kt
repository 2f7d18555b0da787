package app.productdetails

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The product details' favorite toggle (app.product.detail.ActionDispatcher kind 0): adds the shown
 * product to the user's favorites (FavoritesAdder).
 */
class FavoriteAddCoroutine(
    private val component: ProductDetailsComponent,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FavoritesAdder(component).add()
    }
}

/** The toggle's other way: removes the shown product from the user's favorites (FavoritesRemover). */
class FavoriteRemoveCoroutine(
    private val component: ProductDetailsComponent,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FavoritesRemover(component).remove()
    }
}
