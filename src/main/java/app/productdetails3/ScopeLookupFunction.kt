package app.productdetails3

import app.graph.AppGraph
import feature.application.localization.api.LocalizationProvider
import mvi.store.nomenclature.productDetails.ProductDetailsStore
import org.koin.core.component.KoinScopeComponent

/**
 * Passed to lazy as its initializer, so the Koin lookup only happens on first access of the value.
 */
class ScopeLookupFunction(val owner: QuarterProductDetailsComponentImpl, val mode: Int) : Function0<Any> {

    override fun invoke(): Any {
        // The owner's own Koin scope wins; otherwise the root scope of the global Koin instance is used
        val s = (owner as? KoinScopeComponent)?.scope ?: AppGraph.koinApp().scopeRegistry.rootScope
        // Mode 0 resolves LocalizationProvider; any other mode, not only 1, resolves
        // ProductDetailsStore.
        return when (mode) {
            0 -> s.get(LocalizationProvider::class, null, null)
            else -> s.get(ProductDetailsStore::class, null, null)
        }
    }

}
