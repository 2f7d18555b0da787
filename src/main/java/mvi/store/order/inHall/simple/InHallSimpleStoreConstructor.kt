package mvi.store.order.inHall.simple

import feature.clientstate.domain.repository.ClientStateRepository
import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

/** The InHallSimpleStore that LambdaDispatcher(15) declares by this name: InHallSimpleStoreImpl over the parts Koin hands it. */
fun InHallSimpleStore(
    restaurantStore: RestaurantStore,
    clientStateStore: ClientStateStore,
    clientStateRepository: ClientStateRepository,
): InHallSimpleStore = InHallSimpleStoreImpl(restaurantStore, clientStateStore, clientStateRepository)
