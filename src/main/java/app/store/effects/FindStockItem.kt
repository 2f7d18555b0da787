/*
 * Finds the component's stock by id in a stocks state, giving the first match, or null if none
 * matches.
 */
package app.store.effects

import arora.multiplatform.components.application.menu.component.stocks.details.DefaultStockDetailsComponent
import mvi.store.restaurant.stocks.StocksData
import mvi.store.restaurant.stocks.StocksStore
import feature.restaurant.restaurantstocks.domain.model.RestaurantStock

/**
 * A state that is not a StocksData makes the cast throw.
 */
internal suspend fun findStockItem(state: StocksStore.State, component: DefaultStockDetailsComponent): RestaurantStock? =
    (state as StocksData).stocks.firstOrNull { it.id == component.stockId }
