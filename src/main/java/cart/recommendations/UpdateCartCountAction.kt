/*
 * Dispatches a CartQuantityChange built from an Int product id and a count to the store's cart
 * store. It logs nothing.
 */
package cart.recommendations

import kotlinx.coroutines.CoroutineScope
import mvi.store.cart.CartQuantityChange
import mvi.store.cart.recommendations.RecommendationsStoreImpl

class UpdateCartCountAction(
    val store: RecommendationsStoreImpl,
    val productId: Int,
    val count: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        store.cartStore.dispatch(
            CartQuantityChange(
                productId,
                count
            )
        )
    }
}
