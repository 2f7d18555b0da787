package app.orderTypeSection

import app.orderSummary.OrderSummaryComponent
import mvi.store.clientState.ClientStateStore
import mvi.store.order.orderTerminal.OrderTerminalStore
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext

/** The order type section's lookups: 0 the client state store, any other the order terminal store. */
class OrderTypeSectionServiceLookup(private val component: OrderSummaryComponent, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val target: Any = component
        val scope = if (target is KoinScopeComponent) target.scope else GlobalContext.get().scopeRegistry.rootScope
        return when (kind) {
            0 -> scope.get<ClientStateStore>()
            else -> scope.get<OrderTerminalStore>()
        }
    }
}
