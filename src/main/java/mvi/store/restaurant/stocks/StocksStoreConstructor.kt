package mvi.store.restaurant.stocks

import core.eventbus.RestaurantChangeEventBus
import feature.restaurant.restaurantstocks.domain.repository.RestaurantStocksRepository

/** The StocksStore that LambdaDispatcher(15) declares by this name: RestaurantStocksStore over the parts Koin hands it. */
fun StocksStore(
    repository: RestaurantStocksRepository,
    eventBus: RestaurantChangeEventBus,
): StocksStore = RestaurantStocksStore(repository, eventBus)
