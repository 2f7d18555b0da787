/*
 * Resolves a store or configuration dependency for a stock details component from Koin, preferring
 * the component's own scope.
 */
package app.store.effects

import arora.multiplatform.components.application.menu.component.stocks.details.DefaultStockDetailsComponent
import feature.application.configuration.domain.provider.ConfigurationProvider
import mvi.store.cart.promo.CartPromoStore
import mvi.store.restaurant.stocks.StocksStore
import org.koin.core.component.KoinScopeComponent
import qg.b

/** Resolves the dependency selected by [type] from the component's Koin scope, or from the root scope. */
class StoreProvider(
    private val component: DefaultStockDetailsComponent,
    private val type: Int
) : () -> Any {
    override fun invoke(): Any {
        val scope =
            (component as? KoinScopeComponent)?.scope ?: (Y6.a_2.r().b as qg.a_2).b

        // Type 0 gives StocksStore, 1 gives CartPromoStore, and any other value gives
        // ConfigurationProvider.
        return when (type) {
            0 -> scope.get(clazz = StocksStore::class, qualifier = null, parameters = null)
            1 -> scope.get(clazz = CartPromoStore::class, qualifier = null, parameters = null)
            else -> scope.get(clazz = ConfigurationProvider::class, qualifier = null, parameters = null)
        }
    }
}
