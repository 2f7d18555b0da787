package mvi.store.order.orderDestination

import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

/** The OrderDestinationStore that LambdaDispatcher(15) declares by this name: OrderDestinationStoreImpl over the parts Koin hands it. */
fun OrderDestinationStore(clientStateStore: ClientStateStore, restaurantStore: RestaurantStore): OrderDestinationStore = OrderDestinationStoreImpl(clientStateStore, restaurantStore)
