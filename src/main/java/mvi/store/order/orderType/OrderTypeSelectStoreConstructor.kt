package mvi.store.order.orderType

import mvi.store.clientState.ClientStateStore
import mvi.store.order.orderDestination.OrderDestinationStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

/** The OrderTypeSelectStore that LambdaDispatcher(15) declares by this name: OrderTypeSelectStoreImpl over the parts Koin hands it. */
fun OrderTypeSelectStore(
    clientStateStore: ClientStateStore,
    restaurantStore: RestaurantStore,
    orderDestinationStore: OrderDestinationStore,
): OrderTypeSelectStore = OrderTypeSelectStoreImpl(clientStateStore, restaurantStore, orderDestinationStore)
