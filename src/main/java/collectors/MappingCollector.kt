package collectors

import arora.multiplatform.components.application.cart.recommendations.DefaultRecommendationsComponent
import arora.multiplatform.components.application.cart.recommendations.RecommendationsCollector
import arora.multiplatform.components.application.contacts.deliveryZone.DefaultDeliveryZoneComponent
import arora.multiplatform.components.application.contacts.deliveryZone.deliveryZoneModel
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

/**
 * Collectors that map what a flow hands on into a component's state, by kind (3: recommendations,
 * [target] the mapper; 6: delivery zones from the restaurant store, [target] the collector of the models).
 */
class MappingCollector(private val kind: Int, private val target: Any, private val component: Any) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> RecommendationsCollector(component as DefaultRecommendationsComponent).emit((target as (Any?) -> Any)(value))
            6 -> (target as FlowCollector<Any>).emit(
                deliveryZoneModel(value as RestaurantStore.State, (component as DefaultDeliveryZoneComponent).localization()),
            )
            else -> error("mapping collector $kind")
        }
    }
}
