package mvi.store.cart.recommendations

import cart.recommendations.CartSummary
import mvi.utils.store.Store

interface RecommendationsStore : Store<CartSummary, RecommendationsStore.Intent, Unit> {
    /**
     * Sealed, so send can match AddToCart and UpdateCartCountIntent with no else branch.
     */
    sealed interface Intent
}
