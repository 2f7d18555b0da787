package mvi.store.order.orderDestination.inHall

import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

/** The InHallTerminalSelectStore that LambdaDispatcher(15) declares by this name: InHallTerminalSelectStoreImpl over the parts Koin hands it. */
fun InHallTerminalSelectStore(clientStateStore: ClientStateStore, restaurantStore: RestaurantStore): InHallTerminalSelectStore = InHallTerminalSelectStoreImpl(clientStateStore, restaurantStore)
