package address

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import mvi.store.order.orderDestination.OrderDestinationStore
import mvi.store.user.deliveryAddress.CombineDeliveryAddressState
import mvi.store.user.deliveryAddress.DeliveryAddressEffectCollector
import mvi.store.user.deliveryAddress.DeliveryAddressStoreImpl

/** The address store's state, each time the saved addresses, the restaurant, the order or its destination change. */
class LoadAddressesCoroutine(private val store: DeliveryAddressStoreImpl) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val combineState = CombineDeliveryAddressState(store)
        combine(
            store.repository.getDeliveryAddresses(),
            store.restaurantStore.state,
            store.clientStateStore.state,
            store.orderDestinationStore.state,
        ) { addresses, restaurant, client, destination -> combineState(addresses, restaurant, client, destination as OrderDestinationStore.State) }
            .collect { store.state.value = it }
    }
}

/** The store's start: it follows the addresses, and the cabinet's logins and logouts. */
class InitAddressesCoroutine(private val store: DeliveryAddressStoreImpl) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { store.cabinetStore.effects.collect(DeliveryAddressEffectCollector(store)) }
        LoadAddressesCoroutine(store)(scope)
    }
}
