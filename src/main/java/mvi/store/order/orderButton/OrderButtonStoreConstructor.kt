package mvi.store.order.orderButton

import feature.application.configuration.domain.provider.ConfigurationProvider
import mvi.store.clientState.ClientStateStore
import mvi.store.order.orderCustomer.OrderCustomerStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import order.button.OrderButtonStoreImpl

/** The OrderButtonStore that LambdaDispatcher(15) declares by this name: OrderButtonStoreImpl over the parts Koin hands it. */
fun OrderButtonStore(
    clientStateStore: ClientStateStore,
    restaurantStore: RestaurantStore,
    orderCustomerStore: OrderCustomerStore,
    configurationProvider: ConfigurationProvider,
): OrderButtonStore = OrderButtonStoreImpl(clientStateStore, restaurantStore, orderCustomerStore, configurationProvider)
