/*
 * Recommendations store for the cart. On creation it starts a client-state listener and a
 * recommendation-ids listener on its own scope. Each intent and each init call then launches a
 * separate coroutine on that scope, so none of these calls waits for its work to finish.
 */
package mvi.store.cart.recommendations

import base.BaseStore
import cart.recommendations.AddToCartAction
import cart.recommendations.CartSummary
import cart.recommendations.ClientStateListener
import cart.recommendations.RecommendationIdsListener
import cart.recommendations.UpdateCartCountAction
import co.touchlab.kermit.Logger
import collectors.StoreCollector
import feature.nomenclature.product.domain.repository.ProductRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import mvi.store.cart.CartStore
import mvi.store.cart.recommendations.RecommendationsStore.Intent
import mvi.store.clientState.ClientStateStore
import mvi.utils.store.Loaded
import mvi.utils.store.State

class RecommendationsStoreImpl(
    val cartStore: CartStore,
    val clientStateStore: ClientStateStore,
    val productRepository: ProductRepository,
) : BaseStore(), RecommendationsStore {
    /**
     * Starts as Loaded with an empty summary, so collectors get a loaded state before any data
     * arrives.
     */
    override val state = MutableStateFlow<State>(Loaded(CartSummary(emptyList<Any>(), emptyMap<Any, Any>())))
    private val scope = createScope()

    /** The recommended product ids of the client state (ClientStateCollector sets them); set before init's listeners read it. */
    val recommendationIds = MutableStateFlow(emptyList<String>())

    /** The same ids, under the name the recommendations' mapping (SwitchLambda kind 6) reads. */
    val availableIds get() = recommendationIds

    init {
        Logger.i("init", tag = "recommendationsStore")
        scope.launch { ClientStateListener(this@RecommendationsStoreImpl)(this) }
        // The ids listener runs on the IO dispatcher, while the client-state listener uses the
        // scope's own dispatcher.
        scope.launch(Dispatchers.IO) { RecommendationIdsListener(this@RecommendationsStoreImpl)(this) }
    }

    override fun send(intent: Intent) {
        // Each intent runs in its own coroutine, so send returns without waiting for the action.
        when (intent) {
            is AddToCart -> scope.launch { AddToCartAction(this@RecommendationsStoreImpl, intent.productId, intent.count)(this) }
            is UpdateCartCountIntent -> scope.launch { UpdateCartCountAction(this@RecommendationsStoreImpl, intent.productId, intent.count)(this) }
        }
    }

    override fun init() {
        // Reads recommendationIds once, so ids set after this call are not sent by it.
        scope.launch(Dispatchers.IO) { StoreCollector(16, this@RecommendationsStoreImpl).emit(recommendationIds.value) }
    }
}
