package mvi.store.order.orderCustomer

import feature.application.configuration.domain.provider.ConfigurationProvider
import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.cabinet.CabinetStore

/** The OrderCustomerStore that LambdaDispatcher(15) declares by this name: OrderCustomerStoreImpl over the parts Koin hands it. */
fun OrderCustomerStore(
    clientStateStore: ClientStateStore,
    cabinetStore: CabinetStore,
    restaurantStore: RestaurantStore,
    configProvider: ConfigurationProvider,
): OrderCustomerStore = OrderCustomerStoreImpl(clientStateStore, cabinetStore, restaurantStore, configProvider)
