package mvi.store.orderInfo

import feature.order.orderinfo.domain.repository.OrderInfoRepository
import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.cabinet.CabinetStore

/** The OrderDetailsStore that LambdaDispatcher(15) declares by this name: OrderDetailsStoreImpl over the parts Koin hands it. */
fun OrderDetailsStore(
    orderRepository: OrderInfoRepository,
    restaurantStore: RestaurantStore,
    clientStateStore: ClientStateStore,
    cabinetStore: CabinetStore,
): OrderDetailsStore = OrderDetailsStoreImpl(orderRepository, restaurantStore, clientStateStore, cabinetStore)
