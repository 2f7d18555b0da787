/*
 * Supplies one dependency on demand for the ranks component: kind 0 yields the UserRankStore and
 * any other kind the LocalizationProvider, each looked up by class with no qualifier or
 * parameters.
 */
package app.component.factories

import arora.multiplatform.components.application.cabinet.components.ranks.UserRanksComponentImpl
import feature.application.localization.api.LocalizationProvider
import graph.AppGraph
import mvi.store.user.userRanks.UserRankStore
import org.koin.core.component.KoinScopeComponent
import org.koin.core.registry.ScopeRegistry

// Resolves a dependency of the ranks component from its own scope or the root scope
class KoinDependencyProvider(val component: UserRanksComponentImpl, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Uses the component's own Koin scope when it implements KoinScopeComponent, otherwise the
        // root scope from the current app graph's registry.
        val scope = if ((component as Any) is KoinScopeComponent) (component as KoinScopeComponent).scope
            else (AppGraph.current().scopeRegistry as ScopeRegistry).rootScope
        return when (kind) {
            0 -> scope.get(UserRankStore::class, null, null)
            else -> scope.get(LocalizationProvider::class, null, null)
        }
    }
}
