package arora.multiplatform.components.application.cart.recommendations

import recommendation.RecommendationItem

/** Nothing to recommend (yet). */
data object RecommendationsEmpty : RecommendationsComponent.Model {
    override val data: RecommendationsData get() = this as RecommendationsData
}

/** The recommended products under their section [title]. */
data class RecommendationsData(val title: String, val items: List<RecommendationItem>) : RecommendationsComponent.Model {
    override val data: RecommendationsData get() = this
}
