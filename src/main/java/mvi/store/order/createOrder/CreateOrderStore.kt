package mvi.store.order.createOrder

import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.SetPriorityServiceIntent

/** The checkout's order-wide switches. */
interface CreateOrderStore {
    /** Switches the priority service on or off (cart/priorityService); the client state reloads after. */
    suspend fun setPriorityDelivery(active: Boolean)
}

class CreateOrderStoreImpl(private val clientStateStore: ClientStateStore) : CreateOrderStore {
    override suspend fun setPriorityDelivery(active: Boolean) = clientStateStore.dispatch(SetPriorityServiceIntent(active))
}
