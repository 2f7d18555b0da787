package table

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import mvi.store.clientState.ClientOrderInfo
import mvi.store.order.inHall.simple.InHallSimpleStoreImpl
import mvi.store.restaurant.selectedRestaurant.SelectedRestaurantState
import mvi.utils.store.LoadInProgress
import mvi.utils.store.Loaded
import order.OrderType

/** The in-hall order's place: the terminal ([id]) it sits at, that terminal's tables, the chosen [table]. */
data class TableState(val id: String, val tables: List<Int>, val table: Int?)

/**
 * The in-hall store's state as the client state gives it: while the order sits in the hall at a
 * terminal of the chosen restaurant, that terminal's tables and the chosen table; loading before.
 */
internal suspend fun InHallSimpleStoreImpl.tableStateObserver() {
    combine(clientStateStore.state, restaurantStore.state) { client, restaurant -> client to restaurant }.collect { (client, restaurant) ->
        val order = (client as? ClientOrderInfo)?.order?.takeIf { it.type == OrderType.IN_HALL }
        val terminal = order?.terminalId?.let { id ->
            (restaurant as? SelectedRestaurantState)?.deliveryInfo?.restaurants?.firstOrNull { it.id == id }
        }
        mutableState.value = if (order == null || terminal == null) LoadInProgress
        else Loaded(TableState(terminal.id, terminal.hallInfo.tables, order.table))
    }
}
