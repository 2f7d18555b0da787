/*
 * Turns cabinet login effects into order-history actions. A login dispatches a fresh history load,
 * and a logout writes LoadingState straight into the store's flow without going through dispatch.
 */
package mvi.store.orderInfo.orderHistory

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.user.cabinet.CabinetLoggedInEffect
import mvi.store.user.cabinet.CabinetLoggedOutEffect
import mvi.store.user.cabinet.CabinetStore

class CabinetEffectCollector(private val store: OrderHistoryStoreImpl) : FlowCollector<CabinetStore.Effect> {
    override suspend fun emit(value: CabinetStore.Effect) {
        when (value) {
            CabinetLoggedInEffect -> {
                store.dispatch(LoadOrderHistoryIntent())
            }

            CabinetLoggedOutEffect -> {
                store.state.value = LoadingState
            }
        }
    }

}
