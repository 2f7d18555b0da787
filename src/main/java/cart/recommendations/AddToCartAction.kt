/*
 * Logs the request, then dispatches an AddToCartRequest to the recommendation store's cart store.
 * The dispatched request carries the product id and uses count as its quantity.
 */
package cart.recommendations

import kotlinx.coroutines.CoroutineScope
import app.logging2.LogHolder
import mvi.store.cart.AddToCartRequest
import mvi.store.cart.recommendations.RecommendationsStoreImpl

class AddToCartAction(
    val store: RecommendationsStoreImpl,
    val productId: String,
    val count: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        LogHolder.logger.i(tag = "recommendationsStore") { "addToCart called for $productId with count: $count" }
        store.cartStore.dispatch(
            AddToCartRequest(
                productId = productId,
                quantity = count
            )
        )
    }
}
