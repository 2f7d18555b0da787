/*
 * Looks up one dependency from Koin on each call, picked by classOf, and returns it as Any, so
 * callers cast the result themselves.
 */
package app.cart.additionalproduct

import app.graph.AppGraph
import arora.multiplatform.components.application.cart.additionalProduct.DefaultAdditionalProductComponent
import feature.application.localization.api.LocalizationProvider
import mvi.store.cart.CartStore
import mvi.store.cart.additionalProduct.AdditionalProductStore
import org.koin.core.component.KoinScopeComponent

class StoreProvider(
    private val componentViewModel: DefaultAdditionalProductComponent,
    private val classOf: Int,
) : () -> Any {
    override fun invoke(): Any {
        // The component's own scope when it has one, else the root scope.
        val scope = componentViewModel.let {
            val scopeComponent = (it as? KoinScopeComponent)
            scopeComponent?.scope ?: AppGraph.koin().scopeRegistry.rootScope
        }
        // 0 yields AdditionalProductStore, 1 yields CartStore, and any other value yields
        // LocalizationProvider; for example, classOf 5 still returns the localization provider.
        return when (classOf) {
            0 -> scope.get(AdditionalProductStore::class, null, null)
            1 -> scope.get(CartStore::class, null, null)
            else -> scope.get(LocalizationProvider::class, null, null)
        }
    }
}
