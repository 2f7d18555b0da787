package handlers

import flows.AlertChannel
import mvi.store.clientState.ClientOrderInfo
import mvi.store.clientState.ClientStateStore
import mvi.store.order.orderTime.AsapUnavailable
import mvi.store.order.orderTime.OrderUnavailable
import ordertime.DeliveryInfo

/**
 * OrderTimeStoreImpl's check of the client state's order time, written from evvaVik/OrderTimeFilter's
 * calls: a choice that can't be had is told to the screen ([events]) and the state goes no further.
 */
class StoreEventHandler(val clientStateStore: ClientStateStore, val events: AlertChannel) {

    /** As soon as possible was chosen. */
    suspend fun validateDelivery(delivery: DeliveryInfo): Boolean {
        if (delivery.zone.isActive) return true
        events.emit(AsapUnavailable)
        return false
    }

    /** A time was chosen. */
    suspend fun validateDeliveryForState(state: ClientOrderInfo, delivery: DeliveryInfo): Boolean {
        if (delivery.schedule.hallFlag) return true
        events.emit(OrderUnavailable)
        return false
    }
}
