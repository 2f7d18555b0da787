package terminal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import mvi.store.clientState.ClientOrderInfo
import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.utils.store.Loaded
import mvi.utils.store.State
import order.OrderType
import restaurant.RestaurantEntry
import terminalselection.InHallTerminalsState

/** The in-hall store's state under the name its contract uses. */
typealias InHallTerminalSelectState = InHallTerminalsState

/** The chosen restaurant's points with a hall, each time they change. */
fun RestaurantTerminalsFlow(state: StateFlow<RestaurantStore.State>): Flow<List<RestaurantEntry>> =
    state.mapNotNull { it.selectedRestaurant()?.deliveryInfo?.restaurants?.filter { p -> p.inHallAvailable } }
        .distinctUntilChanged()

/** The in-hall list with the client state's point chosen when the order is an in-hall one. */
class TerminalsCombiner : suspend (List<RestaurantEntry>, ClientStateStore.State) -> State {
    override suspend fun invoke(terminals: List<RestaurantEntry>, clientState: ClientStateStore.State): State {
        val order = (clientState as? ClientOrderInfo)?.order
        val index = order?.takeIf { it.type == OrderType.IN_HALL }?.terminalId
            ?.let { id -> terminals.indexOfFirst { it.id == id } }?.takeIf { it >= 0 }
        return Loaded(InHallTerminalsState(terminals, index, index, terminals.size == 1))
    }
}
