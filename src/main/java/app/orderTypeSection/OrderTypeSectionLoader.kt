package app.orderTypeSection

import app.orderSummary.OrderSummaryComponent
import com.arkivanov.decompose.value.update
import mvi.store.order.orderTerminal.OrderTerminalStore
import mvi.store.order.orderTerminal.SelectedState

/** Follows the order terminal store: the section shows the chosen point, or none. */
class OrderTypeSectionLoader(private val component: OrderSummaryComponent) {
    suspend fun load() {
        (component.orderTerminalLazy.value as OrderTerminalStore).state.collect { state ->
            val terminalId = (state as? SelectedState)?.terminalId.orEmpty()
            component.mutableState.update { OrderTypeSectionState(terminalId) }
        }
    }
}
