package app.orders

import mvi.store.orderInfo.CabinetEffectCollector
import mvi.store.orderInfo.OrderDetailsStoreImpl
import kotlinx.coroutines.CoroutineScope

class OrderInfoLoader(
    private val store: OrderDetailsStoreImpl
) {
    // Collects the cabinet store's effects; the shared flow never completes, so this never returns normally.
    suspend operator fun invoke(scope: CoroutineScope) {
        // Each call builds a new CabinetEffectCollector bound to this same store.
        store.cabinetStore.effects.collect(CabinetEffectCollector(store))
    }

}
