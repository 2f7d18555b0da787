/*
 * Resolves one of three stores by index from a Koin scope: 0 gives the single-page menu store, 1
 * the promo store, and any other index the client state store.
 */
package app.cart2

import app.graph.AppGraph
import feature.nomenclature.menu.pageMenu.store.SinglePageMenuStore
import mvi.store.cart.promo.CartPromoStore
import mvi.store.clientState.ClientStateStore
import org.koin.core.component.KoinScopeComponent

internal class StoreProvider(
    private val host: CartItemsComponentImpl,
    private val index: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (index) {
            0 -> scopeOf().get<SinglePageMenuStore>()
            1 -> scopeOf().get<CartPromoStore>()
            else -> scopeOf().get<ClientStateStore>()
        }

    /**
     * Uses the host's own scope when it is a KoinScopeComponent, otherwise the app graph's root
     * scope.
     */
    private fun scopeOf() =
        if ((host as Any) is KoinScopeComponent) (host as KoinScopeComponent).scope else AppGraph.get().scopeRegistry.rootScope
}
