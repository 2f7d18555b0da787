package mvi.store.order.orderDestination.pickupTerminals

import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

/** The PickupTerminalSelectStore that LambdaDispatcher(15) declares by this name: PickupTerminalSelectStoreImpl over the parts Koin hands it. */
fun PickupTerminalSelectStore(clientStateStore: ClientStateStore, restaurantStore: RestaurantStore): PickupTerminalSelectStore = PickupTerminalSelectStoreImpl(clientStateStore, restaurantStore)
