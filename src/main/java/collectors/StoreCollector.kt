package collectors

import cart.recommendations.CartSummary
import kotlinx.coroutines.flow.FlowCollector
import model.Failure
import model.Success
import mvi.store.cart.CartData
import mvi.store.cart.recommendations.RecommendationsStoreImpl
import mvi.utils.store.LoadFailed
import mvi.utils.store.Loaded

/** Collectors that load into a store what a flow hands on, by kind (16: recommended products by their ids). */
class StoreCollector(private val kind: Int, private val store: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        check(kind == 16) { "store collector $kind" }
        val store = store as RecommendationsStoreImpl
        val ids = (value as List<*>).map { it as String }
        // How many of each product the cart holds, by product id.
        val countInCart = (store.cartStore.state.value as? CartData)?.items.orEmpty()
            .groupBy { it.productId }.mapValues { (_, lines) -> lines.sumOf { it.count } }
        store.state.value = if (ids.isEmpty()) Loaded(CartSummary(emptyList<Any>(), countInCart)) else
            when (val result = store.productRepository.getProductsByIds(ids)) {
                is Success -> Loaded(CartSummary(result.data, countInCart))
                is Failure -> LoadFailed(result.message)
            }
    }
}
