/*
 * Keeps the number of past orders as store state and ties it to the cabinet login state. At
 * construction, a coroutine in the store's own scope follows cabinet states: loading or loaded
 * cabinets set Loading, and any other state sets an error. A GarveNexIntent sets Loading, asks the
 * repository for the history count in the intent's scope, and ends in Loaded with that count or in
 * an error.
 */
package mvi.store.orderInfo.garveNex

import feature.order.orderinfo.domain.repository.OrderInfoRepository
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.Failure
import model.Success
import mvi.store.user.cabinet.CabinetLoaded
import mvi.store.user.cabinet.CabinetLoading
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.collectStates
import storebase.BaseStore
import storebase.Error
import storebase.Loaded
import storebase.Loading

class GarveNexStoreImpl(
    private val orderInfoRepository: OrderInfoRepository,
    private val cabinetStore: CabinetStore
) : BaseStore<Int, GarveNexStore.Intent, Unit>(), GarveNexStore {
    @JvmField val scope = createScope()

    init {
        scope.launch {
            // Every new cabinet state overwrites this state, including a count already loaded.
            cabinetStore.collectStates { cabinetState ->
                when (cabinetState) {
                    CabinetLoading -> state.update { Loading }
                    is CabinetLoaded -> state.update { Loading }
                    else -> state.update { Error("Вход не совершен") }
                }
            }
        }
    }

    override fun dispatch(intent: GarveNexStore.Intent) {
        when (intent) {
            is GarveNexIntent -> {
                state.update { Loading }
                // The request lives in the caller's scope, so if that scope is cancelled first,
                // the state stays at Loading.
                intent.scope.launch {
                    // On failure the state becomes an error.
                    when (val result = orderInfoRepository.getOrderHistoryCount()) {
                        is Failure -> state.update { Error("Не удалось загрузить количество заказов") }
                        is Success -> state.update { Loaded(result.value) }
                    }
                }
            }
        }
    }
}
