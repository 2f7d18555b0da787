/*
 * Suspends while collecting the flow from the store's event bus, passing each value to an
 * EffectCollector built with 14 and the store.
 */
package stocks2

import app.order.timeselect.EffectCollector
import events.AccountDependencies
import mvi.store.restaurant.stocks.RestaurantStocksStore

internal class EventObserver(private val store: RestaurantStocksStore) {
    suspend fun observe() {
        val event: AccountDependencies = store.eventBus.getEvent()
        event.flow.collect(EffectCollector(14, store))
    }
}
