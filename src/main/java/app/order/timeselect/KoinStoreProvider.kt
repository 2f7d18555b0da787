/*
 * Acts as a lazy initializer that resolves one of two MVI stores from Koin, chosen by Source.
 */
package app.order.timeselect

import mvi.store.clientState.ClientStateStore
import mvi.store.order.orderTime.orderTimeSelect.OrderTimeSelectStore
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext

class KoinStoreProvider(
    private val source: Source,
    private val owner: OrderTimeSelectRangeComponent
) : () -> Any {
    enum class Source {
        ORDER_TIME,
        CLIENT_STATE
    }

    /**
     * Returns Any so that one class can supply both store types, and callers cast the result back.
     * A lazy delegate calls this only once.
     */
    override fun invoke(): Any {
        // Resolves from the owner's own Koin scope if it has one, otherwise from the root scope.
        val target: Any = owner
        // GlobalContext.get() throws if Koin has not been started.
        val scope = if (target is KoinScopeComponent) target.scope else GlobalContext.get().scopeRegistry.rootScope
        return when (source) {
            Source.ORDER_TIME -> scope.get<OrderTimeSelectStore>()
            Source.CLIENT_STATE -> scope.get<ClientStateStore>()
        }
    }
}
