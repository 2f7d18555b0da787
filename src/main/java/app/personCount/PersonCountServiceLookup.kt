package app.personCount

import app.orderSummary.OrderSummaryComponent
import mvi.store.clientState.ClientStateStore
import mvi.store.order.orderTerminal.OrderTerminalStore
import mvi.store.user.cabinet.CabinetStore
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext

/**
 * The person count's lookups, as the component's fields name them: 0 the client state store, 1 the
 * order terminal store, any other the cabinet store; from the component's own scope if it has one.
 */
class PersonCountServiceLookup(private val component: OrderSummaryComponent, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val target: Any = component
        val scope = if (target is KoinScopeComponent) target.scope else GlobalContext.get().scopeRegistry.rootScope
        return when (kind) {
            0 -> scope.get<ClientStateStore>()
            1 -> scope.get<OrderTerminalStore>()
            else -> scope.get<CabinetStore>()
        }
    }
}
