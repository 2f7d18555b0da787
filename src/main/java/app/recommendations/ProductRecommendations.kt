package app.recommendations

import arora.multiplatform.components.application.cart.recommendations.RecommendationsComponent
import arora.multiplatform.components.application.cart.recommendations.RecommendationsData
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.value.operator.map
import recommendation.RecommendationItem

/** The recommendations section of a product's page. */
sealed interface RecommendationsState

data object RecommendationsLoading : RecommendationsState

data object RecommendationsEmpty : RecommendationsState

/** The recommended products under [title]; their prices carry the currency, so [currency] adds none. */
data class RecommendationsLoaded(val title: String, val items: List<RecommendationItem>, val currency: String) : RecommendationsState

/** The cart's recommendations as the product page shows them: [state] follows the component's model. */
class ProductRecommendations(val source: RecommendationsComponent) {
    val state: Value<RecommendationsState>
        get() = source.state.map { model ->
            (model as? RecommendationsData)?.let { RecommendationsLoaded(it.title, it.items, "") } ?: RecommendationsEmpty
        }
}
