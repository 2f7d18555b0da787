/*
 * Recommendations contract: an observable sealed Model whose every variant exposes data, plus item
 * actions for opening a product and for changing or adding quantities.
 */
package arora.multiplatform.components.application.cart.recommendations

import recommendation.RecommendationItem
import state.StateValue as StateHolder

interface RecommendationsComponent {

    val state: StateHolder<Model>

    fun openProduct(item: RecommendationItem)

    fun increaseQuantity(item: RecommendationItem)

    fun decreaseQuantity(item: RecommendationItem)

    fun addToCart(item: RecommendationItem)

    sealed interface Model {

        val data: RecommendationsData
    }
}
