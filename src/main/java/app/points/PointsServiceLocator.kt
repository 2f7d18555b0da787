/*
 * Resolves one of two dependencies for a points component from Koin: kind 0 yields the
 * UserPointsStore and any other kind the LocalizationProvider. Each call looks the dependency up
 * again rather than keeping it.
 */
package app.points

import app.di.AppGraph
import app.scope.ScopeTable
import arora.multiplatform.components.application.cabinet.components.points.UserPointsComponentImpl
import feature.application.localization.api.LocalizationProvider
import mvi.store.user.userPoints.UserPointsStore
import org.koin.core.component.KoinScopeComponent

class PointsServiceLocator(
    private val component: UserPointsComponentImpl,
    private val kind: Int
) : () -> Any? {

    /**
     * Both branches choose the scope the same way, taking the root from the current AppGraph's
     * scope table, and request the type with no qualifier or parameters.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // The component's own scope if it has one, otherwise the root scope
            val target: Any = component
            val scope = if (target is KoinScopeComponent) target.scope
            else (AppGraph.current().scopes as ScopeTable).root
            scope.get(UserPointsStore::class, null, null)
        }

        else -> {
            val target: Any = component
            val scope = if (target is KoinScopeComponent) target.scope
            else (AppGraph.current().scopes as ScopeTable).root
            scope.get(LocalizationProvider::class, null, null)
        }
    }
}
