/*
 * Resolves one dependency for a CartPromoHost from Koin, choosing the type by kind.
 */
package app.presentation.mapping

import feature.application.localization.api.LocalizationProvider
import mvi.store.cart.promo.CartPromoStore
import mvi.store.clientState.ClientStateStore
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext

class KoinResolver(private val owner: CartPromoHost, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val component: Any = owner
        // Uses the host's own scope when it is a KoinScopeComponent, otherwise the global root
        // scope.
        val runtime = if (component is KoinScopeComponent) component.scope else GlobalContext.get().scopeRegistry.rootScope
        // 0 gives CartPromoStore, 1 gives ClientStateStore, and any other value, such as 2 or -1,
        // gives LocalizationProvider.
        return when (kind) {
            0 -> runtime.get(CartPromoStore::class, null, null)
            1 -> runtime.get(ClientStateStore::class, null, null)
            else -> runtime.get(LocalizationProvider::class, null, null)
        }
    }
}
