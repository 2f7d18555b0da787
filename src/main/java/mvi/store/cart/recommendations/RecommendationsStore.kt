package mvi.store.cart.recommendations

import cart.recommendations.CartSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import mvi.utils.store.Store

interface RecommendationsStore : Store<CartSummary, RecommendationsStore.Intent, Unit> {
    /**
     * Sealed, so send can match AddToCart and UpdateCartCountIntent with no else branch.
     */
    sealed interface Intent

    /** The store has no effects. */
    override val effects: Flow<Unit> get() = emptyFlow()

    fun send(intent: Intent)

    override fun dispatch(intent: Intent) = send(intent)

    /** Loads the recommended products again (the cart page opens). */
    fun init()
}
