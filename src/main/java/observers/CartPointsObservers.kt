package observers

import kotlinx.coroutines.CoroutineScope
import mvi.store.cart.points.CabinetEffectCollector
import mvi.store.cart.points.CartPointsStoreImpl
import mvi.store.cart.points.ClientStateCollector
import mvi.store.order.sendOrder.OrderCompleteSuccessState
import kotlin.coroutines.Continuation

// The points store's watchers, launched by its constructor (the Continuation argument is the
// compiled lambda's, unused).

/** Reloads the points when the client state changes. */
class ObserveClientStateCoroutine(private val store: CartPointsStoreImpl, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = store.clientStateStore.state.collect(ClientStateCollector(store))
}

/** Reloads or clears the points on login and logout. */
class ObserveCabinetCoroutine(private val store: CartPointsStoreImpl, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = store.cabinetStore.effects.collect(CabinetEffectCollector(store))
}

/** A sent order spent the points written off: reload the balance. */
class ObserveSendOrderCoroutine(private val store: CartPointsStoreImpl, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        store.sendOrderStore.state.collect { if (it is OrderCompleteSuccessState) CartPointsStoreImpl.loadPoints(store) }
}
