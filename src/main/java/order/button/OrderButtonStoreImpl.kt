/*
 * Holds the order button state and starts the collector that keeps it current from the client,
 * restaurant, customer and configuration stores.
 */
package order.button

import feature.application.configuration.domain.provider.ConfigurationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import mvi.store.clientState.ClientStateStore
import mvi.store.order.orderButton.OrderButtonStore
import mvi.store.order.orderCustomer.OrderCustomerStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

internal class OrderButtonStoreImpl(
    val clientStateStore: ClientStateStore,
    val restaurantStore: RestaurantStore,
    val orderCustomerStore: OrderCustomerStore,
    val configurationProvider: ConfigurationProvider
) : OrderButtonStore {

    /**
     * Starts as Initial until the first combined emission; state exposes this same flow.
     */
    val _state: MutableStateFlow<OrderButtonState> = MutableStateFlow(Initial)
    override val state: MutableStateFlow<OrderButtonState> = _state

    /**
     * Each call launches another collector in the given scope, and all of them write to the same
     * flow; collection runs until that scope is cancelled.
     */
    override fun processIntent(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            ButtonStateCollector(this@OrderButtonStoreImpl).collect()
        }
    }
}
