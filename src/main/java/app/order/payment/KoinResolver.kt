/*
 * Resolves one dependency from Koin each time invoke runs, choosing the type by token, and returns
 * it as Any for the caller to cast. Every branch first picks the lookup scope: the component's own
 * scope if it is a KoinScopeComponent, otherwise the Koin root scope. It then fetches the type
 * with no qualifier and no parameters. Token 1 gives NotificationsStore, 2 gives GarveNexStore, 4
 * gives LinkOpener and 5 gives Configurator.
 */
package app.order.payment

import core.linkOpener.LinkOpener
import feature.application.localization.api.LocalizationProvider
import mvi.store.orderInfo.garveNex.GarveNexStore
import mvi.store.user.notifications.NotificationsStore
import mvi.utils.Configurator
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

// Resolves a dependency for the given component; the token selects which one
class KoinResolver(
    private val component: KoinComponent,
    private val token: Int,
) : () -> Any {
    /**
     * The scope is chosen again on every call, not stored at construction.
     */
    override fun invoke(): Any {
        return when(token) {
            0 -> run {
                val scope = if (component is KoinScopeComponent) component.scope
                else component.getKoin().scopeRegistry.rootScope
                // Passing null for the qualifier and the parameters asks for the unnamed
                // LocalizationProvider definition; tokens 3 and 6 do the same lookup.
                scope.get<LocalizationProvider>(LocalizationProvider::class, null, null)
            }
            1 -> run {
                val scope = if (component is KoinScopeComponent) component.scope
                else component.getKoin().scopeRegistry.rootScope
                scope.get<NotificationsStore>(NotificationsStore::class, null, null)
            }
            2 -> run {
                val scope = if (component is KoinScopeComponent) component.scope
                else component.getKoin().scopeRegistry.rootScope
                scope.get<GarveNexStore>(GarveNexStore::class, null, null)
            }
            3 -> run {
                val scope = if (component is KoinScopeComponent) component.scope
                else component.getKoin().scopeRegistry.rootScope
                scope.get<LocalizationProvider>(LocalizationProvider::class, null, null)
            }
            4 -> run {
                val scope = if (component is KoinScopeComponent) component.scope
                else component.getKoin().scopeRegistry.rootScope
                scope.get<LinkOpener>(LinkOpener::class, null, null)
            }
            5 -> run {
                val scope = if (component is KoinScopeComponent) component.scope
                else component.getKoin().scopeRegistry.rootScope
                scope.get<Configurator>(Configurator::class, null, null)
            }
            6 -> run {
                val scope = if (component is KoinScopeComponent) component.scope
                else component.getKoin().scopeRegistry.rootScope
                scope.get<LocalizationProvider>(LocalizationProvider::class, null, null)
            }
            else -> run {
                val scope = if (component is KoinScopeComponent) component.scope
                else component.getKoin().scopeRegistry.rootScope
                scope.get<LocalizationProvider>(LocalizationProvider::class, null, null)
            }
        }
    }
}
