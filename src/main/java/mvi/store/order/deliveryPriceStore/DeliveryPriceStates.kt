package mvi.store.order.deliveryPriceStore

import kotlinx.coroutines.CoroutineScope
import mvi.store.clientState.ClientOrderInfo
import mvi.store.clientState.ClientStateStore
import order.OrderType
import kotlin.coroutines.Continuation

/** No delivery price to show: not counted yet, or the order is no delivery to an address (the store's first state, by the name its Java uses). */
object AppSettingsDtoCompanion : DeliveryPriceStore.State

/** Delivery costs [amount]; [needForFree] more in the cart makes it free. */
data class DeliveryPriceLoaded(val amount: Double, val needForFree: Double?) : DeliveryPriceStore.State

data object DeliveryPriceFree : DeliveryPriceStore.State

/** The cart is below the zone's minimum sum [amount]: no delivery yet. */
data class DeliveryPriceError(val amount: Double) : DeliveryPriceStore.State

/** The delivery price of a client state, as the server counted it for the address's zone. */
fun deliveryPriceOf(state: ClientStateStore.State): DeliveryPriceStore.State {
    val order = (state as? ClientOrderInfo)?.order ?: return AppSettingsDtoCompanion
    if (order.type != OrderType.DELIVERY || order.address == null) return AppSettingsDtoCompanion
    val info = order.deliveryPaymentInfo
    return when {
        !info.cancelMinCost && order.cart.sum < info.minSum -> DeliveryPriceError(info.minSum)
        info.freeDelivery || info.modifiedDeliveryCost == 0.0 -> DeliveryPriceFree
        else -> DeliveryPriceLoaded(info.modifiedDeliveryCost, info.needForFreeDelivery?.takeIf { it > 0 })
    }
}

/** The store's follower of the client state, launched by its constructor. */
class DeliveryPriceContinuation(private val store: DeliveryPriceStoreImpl, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = store.observeClientState()
}
