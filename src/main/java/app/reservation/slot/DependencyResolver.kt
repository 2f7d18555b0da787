/*
 * Lazy initializer that looks up one Koin dependency for a reservation component: the int picks
 * the type, and the lookup uses the component's own scope when it is a KoinScopeComponent,
 * otherwise Koin's root scope.
 */
package app.reservation.slot

import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import mvi.store.contacts.reservation.ReservationStore
import mvi.store.restaurant.ourRestaurant.OurRestaurantsStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent

@OptIn(KoinInternalApi::class)
internal class DependencyResolver(private val component: ReservationSlotComponentImpl, private val i: Int) : () -> Any {
    override fun invoke(): Any {
        val target: Any = component
        val scope = if (target is KoinScopeComponent) target.scope else component.getKoin().scopeRegistry.rootScope
        // Indices 0 to 3 select LocalizationProvider, OurRestaurantsStore, RestaurantStore and
        // ReservationStore; any other value, 4 included, yields ConfigurationProvider, and callers
        // cast the untyped result.
        return when (i) {
            0 -> scope.get<Any>(LocalizationProvider::class, null, null)
            1 -> scope.get<Any>(OurRestaurantsStore::class, null, null)
            2 -> scope.get<Any>(RestaurantStore::class, null, null)
            3 -> scope.get<Any>(ReservationStore::class, null, null)
            else -> scope.get<Any>(ConfigurationProvider::class, null, null)
        }
    }
}
