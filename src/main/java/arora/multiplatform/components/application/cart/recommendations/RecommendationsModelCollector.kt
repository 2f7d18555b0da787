/*
 * Maps the recommendations store's state to the component's model. A failed load becomes an error
 * carrying its message, or an empty string. A loaded cart summary becomes one RecommendationItem
 * per product. Any other state, or a load with no products, becomes RecommendationsEmpty.
 */
package arora.multiplatform.components.application.cart.recommendations

import app.nomenclature.slot.Default
import cart.recommendations.CartSummary
import feature.application.localization.api.LocalizationProvider
import mvi.utils.store.LoadFailed
import mvi.utils.store.Loaded
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import recommendation.RecommendationItem

/** The recommendations store's state as the component shows it. */
class RecommendationsModelCollector(val component: DefaultRecommendationsComponent) : (Any?) -> RecommendationsComponent.Model, KoinComponent {
    override fun invoke(state: Any?): RecommendationsComponent.Model {
        // The strings are read on every call, so each mapping uses the provider's current texts.
        val strings = get<LocalizationProvider>().strings
        return when (state) {
            is LoadFailed -> RecommendationsError(state.message.orEmpty())
            is Loaded<*> -> {
                // A loaded state must carry a CartSummary whose products are all Default; any
                // other type throws ClassCastException.
                val summary = state.data as CartSummary
                val items = summary.products.map { it as Default }.map {
                    // Quantity falls back to 0 for a product the cart lacks. openDirectly is true
                    // when the product has options or modifier groups.
                    RecommendationItem(
                        productId = it.id,
                        categoryId = it.apiType.ordinal,
                        name = it.name,
                        price = strings.formatPrice(it.priceModified),
                        quantity = summary.countInCart[it.id] as Int? ?: 0,
                        openDirectly = !it.options.isNullOrEmpty() || !it.modifiersGroups.isNullOrEmpty(),
                        imageUrl = it.images.imageNormal?.url,
                        description = it.description.orEmpty(),
                    )
                }
                if (items.isEmpty()) RecommendationsEmpty else RecommendationsData(strings.cart.recommendationsTitle, items, strings.menu.currencySign)
            }
            else -> RecommendationsEmpty
        }
    }
}
