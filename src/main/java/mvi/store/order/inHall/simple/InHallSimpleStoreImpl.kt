/*
 * The in-hall order store starts tableStateObserver in its own scope when it is created. A
 * table-change intent launches a coroutine that saves the new table number under the current table
 * state's id through the repository. On success it dispatches a refresh intent to the client state
 * store so the states are synced again. On failure it only prints the message.
 */
package mvi.store.order.inHall.simple

import core.BaseStore
import feature.clientstate.domain.repository.ClientStateRepository
import kotlinx.coroutines.launch
import model.Failure
import model.Success
import mvi.store.clientState.ClientStateRefreshIntent
import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import table.TableState
import table.tableStateObserver

internal class InHallSimpleStoreImpl(
    val restaurantStore: RestaurantStore,
    val clientStateStore: ClientStateStore,
    private val clientStateRepository: ClientStateRepository,
) : BaseStore<TableState, InHallSimpleStore.Intent, Unit>(),
    InHallSimpleStore {

    private val scope = BaseStore.createScope()

    init {
        scope.launch { tableStateObserver() }
    }

    override fun handleIntent(intent: InHallSimpleStore.Intent) {
        when (intent) {

            is ChangeTableIntent -> {
                scope.launch {
                    changeTable(intent.tableNumber)
                }
            }
        }
    }

    private suspend fun changeTable(tableNumber: Int) {
        // A table change is dropped unless the current state is a success whose data carries an
        // id.
        if (state.value !is core.Success<*>) {
            return
        }

        val tableStateId = state.value.asSuccess()?.data?.id ?: return

        when (val result = clientStateRepository.saveMessageState(terminalId = tableStateId, tableNumber = tableNumber)) {

            is Failure -> {
                println("onChangeTable result is error: ${result.message}")
            }

            is Success<Unit> -> {
                // Переводим синхронизацию стейтов
                clientStateStore.dispatch(ClientStateRefreshIntent)
            }
        }
    }
}
