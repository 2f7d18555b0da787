/*
 * Resolves one of the two stores the address picker needs from Koin: index 0 yields the
 * DeliveryAddressStore and any other index yields the RestaurantStore. It looks in the component's
 * own Koin scope when the component implements KoinScopeComponent and falls back to the root scope
 * otherwise. The result is typed Any, so callers cast it.
 */
package app.delivery.selector

import app.productdetails4.AppGraph
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.deliveryAddress.DeliveryAddressStore
import org.koin.core.component.KoinScopeComponent

/**
 * Lazy store accessor for the delivery address selector.
 */
class StoreProvider(
    private val component: DeliveryAddressSelectComponent,
    private val serviceIndex: Int
) : () -> Any {
    override operator fun invoke(): Any {
        return when (serviceIndex) {
            0 -> {
                val scope = (component as? KoinScopeComponent)?.scope
                    ?: AppGraph.koin().scopeRegistry.rootScope
                scope.get<Any>(DeliveryAddressStore::class, null, null)
            }
            else -> {
                val scope = (component as? KoinScopeComponent)?.scope
                    ?: AppGraph.koin().scopeRegistry.rootScope
                scope.get<Any>(RestaurantStore::class, null, null)
            }
        }
    }
}
