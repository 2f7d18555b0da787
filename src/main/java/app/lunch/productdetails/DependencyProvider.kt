/*
 * Serves as the initializer behind the lunch component's synchronized lazy holders, so each
 * dependency is resolved from Koin on first use. invoke chooses a scope and fetches the type that
 * matches its index. That scope is the component's own Koin scope when the component implements
 * KoinScopeComponent, and otherwise the app graph registry's root scope.
 */
package app.lunch.productdetails

import appgraph.AppGraph
import feature.application.configuration.domain.provider.ConfigurationProvider
import mvi.store.nomenclature.productDetails.ProductDetailsStore
import org.koin.core.component.KoinScopeComponent
import org.koin.core.registry.ScopeRegistry

// Index 0 resolves the product details store, any other index the configuration provider.
internal class DependencyProvider<out T : Any>(
    private val index: Int,
    private val component: LunchProductDetailsImpl
) : () -> T {

    override fun invoke(): T {
        // The result is cast to T without a check, because generics are erased. A wrong pairing of
        // index and T therefore fails only where the value is used, not here.
        return when (index) {
            0 -> {
                val scope =
                    if ((component as Any) is KoinScopeComponent) {
                        (component as KoinScopeComponent).scope
                    } else {
                        (AppGraph.registry().scopeHolder as ScopeRegistry).rootScope
                    }

                scope.get<ProductDetailsStore>()
            }

            else -> {
                val scope =
                    if ((component as Any) is KoinScopeComponent) {
                        (component as KoinScopeComponent).scope
                    } else {
                        (AppGraph.registry().scopeHolder as ScopeRegistry).rootScope
                    }

                scope.get<ConfigurationProvider>()
            }
        } as T
    }
}
