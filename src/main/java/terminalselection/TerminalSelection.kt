package terminalselection

import mvi.utils.store.Loaded
import mvi.utils.store.State
import restaurant.RestaurantEntry
import terminals.TerminalsState

/** The in-hall points to choose from, the chosen one ([activeTerminalIndex]) and the client state's one. */
data class InHallTerminalsState(
    @JvmField val terminals: List<RestaurantEntry>,
    @JvmField val activeTerminalIndex: Int?,
    val clientStateTerminalIndex: Int?,
    val isSingleRestaurant: Boolean,
)

/**
 * Chooses the point at [index] in a loaded list: [kind] 0 for the in-hall list, 1 for the pickup
 * list; any other state is kept.
 */
class Action(private val index: Int, private val kind: Int) : (State) -> State {
    override fun invoke(state: State): State {
        val data = (state as? Loaded<*>)?.data ?: return state
        return when (kind) {
            0 -> Loaded((data as InHallTerminalsState).copy(activeTerminalIndex = index))
            else -> Loaded((data as TerminalsState).copy(activeTerminalIndex = index))
        }
    }
}
