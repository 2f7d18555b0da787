package mvi.store.clientState

import core.eventbus.RestaurantChangeEventBus
import feature.clientstate.domain.repository.ClientStateRepository

/** The ClientStateStore that LambdaDispatcher(15) declares by this name: ClientStateStoreImpl over the parts Koin hands it. */
fun ClientStateStore(
    clientStateRepository: ClientStateRepository,
    restaurantChangeEventBus: RestaurantChangeEventBus,
): ClientStateStore = ClientStateStoreImpl(clientStateRepository, restaurantChangeEventBus)
