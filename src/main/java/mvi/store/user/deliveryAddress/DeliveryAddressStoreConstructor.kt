package mvi.store.user.deliveryAddress

import feature.user.deliveryaddress.domain.repository.DeliveryAddressRepository
import mvi.store.clientState.ClientStateStore
import mvi.store.order.orderDestination.OrderDestinationStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.cabinet.CabinetStore

/** The DeliveryAddressStore that LambdaDispatcher(15) declares by this name: DeliveryAddressStoreImpl over the parts Koin hands it. */
fun DeliveryAddressStore(
    repository: DeliveryAddressRepository,
    clientStateStore: ClientStateStore,
    restaurantStore: RestaurantStore,
    cabinetStore: CabinetStore,
    orderDestinationStore: OrderDestinationStore,
): DeliveryAddressStore = DeliveryAddressStoreImpl(repository, clientStateStore, restaurantStore, cabinetStore, orderDestinationStore)
