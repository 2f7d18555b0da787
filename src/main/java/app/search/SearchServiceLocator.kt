/*
 * Resolves the search component's stores from Koin on each call: kind 0 yields the SearchStore and
 * any other kind the SinglePageMenuStore.
 */
package app.search

import feature.nomenclature.menu.pageMenu.store.SinglePageMenuStore
import feature.nomenclature.search.store.search.SearchStore
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext

class SearchServiceLocator(
    private val component: SearchComponentImpl,
    private val kind: Int
) : () -> Any? {

    /**
     * Each type is requested with no qualifier or parameters; the root scope comes from the global
     * Koin context, which must already be started when this runs.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // The component's own scope if it has one, otherwise the root scope
            val target: Any = component
            val scope = if (target is KoinScopeComponent) target.scope
            else GlobalContext.get().scopeRegistry.rootScope
            scope.get(SearchStore::class, null, null)
        }

        else -> {
            val target: Any = component
            val scope = if (target is KoinScopeComponent) target.scope
            else GlobalContext.get().scopeRegistry.rootScope
            scope.get(SinglePageMenuStore::class, null, null)
        }
    }
}
