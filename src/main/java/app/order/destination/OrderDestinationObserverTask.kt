package app.order.destination

import address.DeliveryAddress
import clientstate.ClientState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import mvi.store.order.orderDestination.OrderDestinationStoreImpl

/** The destination store's work, as its constructor launches it: [observeOrderDestination]. */
class OrderDestinationObserver(
    private val store: OrderDestinationStoreImpl,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.observeOrderDestination(store)
}

// The destination update's names for the client state's times and destination.
internal val ClientState.estimatedDelivery: Int get() = averageTimeSec
internal val ClientState.estimatedPreparation: Int get() = delayTimeSec
internal fun ClientState.pointId(): String? = terminalId

/** The zone the address lies in: the app sends the zone's id as the address's district. */
internal val DeliveryAddress.zoneId: String get() = districtId
