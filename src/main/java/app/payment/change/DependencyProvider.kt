/*
 * Supplies the lazy dependencies of PaymentChangeComponent from Koin: kind 0 yields the
 * LocalizationProvider, and any other kind yields the ClientStateStore.
 */
package app.payment.change

import appgraph.AppGraph
import feature.application.localization.api.LocalizationProvider
import mvi.store.clientState.ClientStateStore
import org.koin.core.component.KoinScopeComponent

internal class DependencyProvider(
    private val owner: PaymentChangeComponent,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val component: Any = owner
                (if (component is KoinScopeComponent) {
                    component.scope
                } else {
                    AppGraph.koin().scopeRegistry.rootScope
                }).get(LocalizationProvider::class, null, null)
            }

            else -> {
                val component: Any = owner
                (if (component is KoinScopeComponent) {
                    component.scope
                } else {
                    AppGraph.koin().scopeRegistry.rootScope
                }).get(ClientStateStore::class, null, null)
            }
        }
    }
}
