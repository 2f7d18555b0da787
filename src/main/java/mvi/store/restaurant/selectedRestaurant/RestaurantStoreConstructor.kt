package mvi.store.restaurant.selectedRestaurant

import core.eventbus.RestaurantChangeEventBus
import feature.restaurant.deliveryandpay.domain.repository.DeliveryAndPayRepository
import feature.restaurant.domain.repository.RestaurantRepository
import feature.restaurant.pickupterminals.domain.repository.PickupTerminalsRepository
import feature.restaurant.restaurantsettings.domain.repository.RestaurantSettingsRepository

/** The RestaurantStore that LambdaDispatcher(15) declares by this name: RestaurantStoreImpl over the parts Koin hands it. */
fun RestaurantStore(
    restaurantRepository: RestaurantRepository,
    dalleMexRepository: DeliveryAndPayRepository,
    pickupTerminalsRepository: PickupTerminalsRepository,
    restaurantSettingsRepository: RestaurantSettingsRepository,
    restaurantChangeEventBus: RestaurantChangeEventBus,
): RestaurantStore = RestaurantStoreImpl(restaurantRepository, dalleMexRepository, pickupTerminalsRepository, restaurantSettingsRepository, restaurantChangeEventBus)
