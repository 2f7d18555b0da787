package mvi.store.restaurant.ourRestaurant

import feature.restaurant.ourRestaurants.domain.OurRestaurantsRepository
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

/** The OurRestaurantsStore that LambdaDispatcher(15) declares by this name: OurRestaurantStoreImpl over the parts Koin hands it. */
fun OurRestaurantsStore(
    restaurantStore: RestaurantStore,
    ourRestaurantsRepository: OurRestaurantsRepository,
): OurRestaurantsStore = OurRestaurantStoreImpl(restaurantStore, ourRestaurantsRepository)
