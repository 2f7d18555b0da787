package mvi.store.order.orderTerminal

import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

/** The OrderTerminalStore that LambdaDispatcher(15) declares by this name: OrderTerminalStoreImpl over the parts Koin hands it. */
fun OrderTerminalStore(clientStateStore: ClientStateStore, restaurantStore: RestaurantStore): OrderTerminalStore = OrderTerminalStoreImpl(clientStateStore, restaurantStore)
