/*
 * Resolves one of the component's three stores from Koin, first picking a scope and then picking
 * the class by index.
 */
package app.notifications

import mvi.store.clientState.ClientStateStore
import mvi.store.order.orderButton.OrderButtonStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

internal class StoreFactory<S>(private val index: Int, private val component: OrderButtonComponentImpl) :
        () -> S {
        override fun invoke(): S {
            val target: Any = component
            // A component that is a KoinScopeComponent resolves from its own scope; otherwise the
            // root scope of the global Koin context is used.
            val scopeFactory: Scope =
            if (target is KoinScopeComponent) {
                target.scope
            } else {
                GlobalContext.get().scopeRegistry.rootScope
            }
            // Index 0 yields ClientStateStore, 1 yields OrderButtonStore and any other index
            // yields RestaurantStore; the result is returned as S without a check, so S must be
            // that class.
            return when(index) {
                0 -> scopeFactory.get<S>(ClientStateStore::class, null, null)
                1 -> scopeFactory.get<S>(OrderButtonStore::class, null, null)
                else -> scopeFactory.get<S>(RestaurantStore::class, null, null)
            }
        }
    }
