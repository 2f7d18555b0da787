/*
 * Supplies the lazy initializers of DefaultPriorityDeliverySlotComponent, looking up one Koin
 * dependency per invocation as chosen by the constructor mode.
 */
package app.order.priorityslot

import feature.application.localization.api.LocalizationProvider
import mvi.store.clientState.ClientStateStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

/**
 * Resolves a dependency of [component] from Koin: mode 0 yields the [LocalizationProvider],
 * any other mode the [ClientStateStore].
 */
class ServiceLocatorFunction(
    private val component: DefaultPriorityDeliverySlotComponent,
    private val mode: Int,
) : () -> Any {

    override fun invoke(): Any {
        val koinComponent: KoinComponent = component
        return when (mode) {
            0 -> {
                // A component with its own Koin scope resolves from that scope; otherwise the root
                // scope of its Koin instance is used.
                val scope = if (koinComponent is KoinScopeComponent) {
                    koinComponent.scope
                } else {
                    koinComponent.getKoin().scopeRegistry.rootScope
                }
                // No qualifier and no parameters are passed, so the unqualified definition for the
                // type is returned, and Koin throws if none is registered.
                scope.get<LocalizationProvider>(LocalizationProvider::class, null, null)
            }
            else -> {
                val scope = if (koinComponent is KoinScopeComponent) {
                    koinComponent.scope
                } else {
                    koinComponent.getKoin().scopeRegistry.rootScope
                }
                scope.get<ClientStateStore>(ClientStateStore::class, null, null)
            }
        }
    }
}
