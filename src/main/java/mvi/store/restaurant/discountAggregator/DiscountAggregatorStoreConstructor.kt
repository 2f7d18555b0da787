package mvi.store.restaurant.discountAggregator

import core.eventbus.RestaurantChangeEventBus
import feature.restaurant.discountaggregator.domain.repository.DiscountAggregatorRepository
import mvi.store.cart.CartStore

/** The DiscountAggregatorStore that LambdaDispatcher(15) declares by this name: DiscountAggregatorStoreImpl over the parts Koin hands it. */
fun DiscountAggregatorStore(
    repository: DiscountAggregatorRepository,
    cartStore: CartStore,
    restaurantChangeEventBus: RestaurantChangeEventBus,
): DiscountAggregatorStore = DiscountAggregatorStoreImpl(repository, cartStore, restaurantChangeEventBus)
