package historytasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import mvi.store.orderInfo.orderHistory.CabinetEffectCollector
import mvi.store.orderInfo.orderHistory.OrderHistoryStoreImpl
import mvi.store.orderInfo.orderHistory.loadOrderHistory

/** The history store's start: the first load, then a reload or reset on each login or logout. */
class OrderHistoryInitializer(private val store: OrderHistoryStoreImpl, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.loadOrderHistory()
        store.cabinetStore.effects.collect(CabinetEffectCollector(store))
    }
}
