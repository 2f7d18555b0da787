package stocks

import arora.multiplatform.components.application.menu.component.stocks.DefaultStocksComponent
import feature.application.configuration.domain.provider.ConfigurationProvider
import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.stocks.StocksStore
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

/**
 * Resolves the dependency selected by [kind] from the component's Koin scope, or from the global root scope
 * when the component has no scope of its own.
 */
public class ScopeResolver(public val component: DefaultStocksComponent, public val kind: Int) : () -> Any {
    /**
     * Kind 0 selects StocksStore and 1 selects ClientStateStore. Any other value, including
     * negatives, falls through to ConfigurationProvider.
     */
    override operator fun invoke(): Any = when (kind) {
        0 -> scope().get<StocksStore>(StocksStore::class, null, null)
        1 -> scope().get<ClientStateStore>(ClientStateStore::class, null, null)
        else -> scope().get<ConfigurationProvider>(ConfigurationProvider::class, null, null)
    }
    private fun scope(): Scope {
        val owner: Any = component
        return if (owner is KoinScopeComponent) {
            owner.scope
        } else {
            // GlobalContext.get() throws when Koin has not been started, so this fallback needs a
            // running Koin application.
            GlobalContext.get().scopeRegistry.rootScope
        }
    }
}
