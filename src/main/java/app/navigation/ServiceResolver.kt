/*
 * Resolves one Koin service for NavigationComponent's lazies, chosen by an integer kind. On every
 * call it looks in the owner's own scope if the owner is a KoinScopeComponent, and otherwise in
 * the root scope of AppGraph's Koin instance.
 */
package app.navigation

import app.productdetails4.AppGraph

import feature.application.configuration.domain.provider.ConfigurationProvider

import mvi.store.cart.CartStore
import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.utils.platform.PlatformStore

import org.koin.core.component.KoinScopeComponent

/** Resolves one dependency of [owner] from its own scope, or from the root scope otherwise. */
class ServiceResolver(
    val owner: NavigationComponent,
    val kind: Int,
) : Function0<kotlin.Any?> {
    /**
     * Kind 0 gives ConfigurationProvider, 1 CartStore, 2 PlatformStore, 3 ClientStateStore, and
     * any other kind RestaurantStore.
     */
    override fun invoke(): kotlin.Any? = when (kind) {
        // Each branch repeats this same scope check, so changing where lookups go means editing
        // all five.
        0 -> (if ((owner as Any) is KoinScopeComponent) {
            (owner as KoinScopeComponent).scope
        } else {
            // Koin's get with no qualifier and no parameters throws when no definition for the
            // class is registered.
            AppGraph.koin().scopeRegistry.rootScope
        })
            .get(ConfigurationProvider::class, null, null)
        1 -> (if ((owner as Any) is KoinScopeComponent) {
            (owner as KoinScopeComponent).scope
        } else {
            AppGraph.koin().scopeRegistry.rootScope
        })
            .get(CartStore::class, null, null)
        2 -> (if ((owner as Any) is KoinScopeComponent) {
            (owner as KoinScopeComponent).scope
        } else {
            AppGraph.koin().scopeRegistry.rootScope
        })
            .get(PlatformStore::class, null, null)
        3 -> (if ((owner as Any) is KoinScopeComponent) {
            (owner as KoinScopeComponent).scope
        } else {
            AppGraph.koin().scopeRegistry.rootScope
        })
            .get(ClientStateStore::class, null, null)
        else -> (if ((owner as Any) is KoinScopeComponent) {
            (owner as KoinScopeComponent).scope
        } else {
            // Kind 4 and any unknown kind both end here, so kind 7 would quietly return a
            // RestaurantStore instead of failing.
            AppGraph.koin().scopeRegistry.rootScope
        })
            .get(RestaurantStore::class, null, null)
    }
}
