package arora.multiplatform.components.application.cart.recommendations

import recommendation.RecommendationItem

/** Nothing to recommend (yet). */
data object RecommendationsEmpty : RecommendationsComponent.Model {
    override val data: RecommendationsData get() = this as RecommendationsData
}

/** The recommended products under their section [title]; [currency] is the menu's currency sign. */
data class RecommendationsData(val title: String, val items: List<RecommendationItem>, val currency: String = "") : RecommendationsComponent.Model {
    override val data: RecommendationsData get() = this

    /** The products, as the cart page's section (cardui/RecommendationsSection.kt) reads them. */
    val list: List<RecommendationItem> get() = items
}

/** The recommendations' data under the name the cart page's section reads it by. */
typealias Items = RecommendationsData
