package app.order.terminalSelector

import mvi.utils.store.LoadFailed
import mvi.utils.store.Loaded
import mvi.utils.store.State
import restaurant.RestaurantEntry
import terminals.TerminalsState
import terminalselection.InHallTerminalsState

/** What a point selector shows: the points ([TerminalSelectorData]), loading, or an error. */
abstract class SelectorUiState

/** The points are loading. */
object SelectorEmptyState : SelectorUiState()

val TerminalSelectorLoading: SelectorUiState get() = SelectorEmptyState

/** A point as the selector lists it. */
data class Terminal(val id: String, val title: String, val address: String, val workTime: String?)

/** The selector's model for a terminal store's state; [changeCity] whether another city can be chosen. */
fun terminalSelectorModel(state: State, changeCity: Boolean): SelectorUiState = when (state) {
    is LoadFailed -> TerminalSelectorError(state.message.orEmpty())
    is Loaded<*> -> {
        val (points, active, client) = when (val data = state.data) {
            is InHallTerminalsState -> Triple(data.terminals, data.activeTerminalIndex, data.clientStateTerminalIndex)
            is TerminalsState -> Triple(data.terminals, data.activeTerminalIndex, data.clientStateTerminalIndex)
            else -> Triple(emptyList<RestaurantEntry>(), null, null)
        }
        TerminalSelectorData(
            terminals = points.mapTo(ArrayList()) { Terminal(it.id, it.title, it.address, it.workTime) },
            selectButtonEnabled = active != null,
            clientStateTerminalIndex = client,
            activeTerminal = active,
            isChangeCityEnabled = changeCity,
        )
    }
    else -> SelectorEmptyState
}
