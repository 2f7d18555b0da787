/*
 * Collects the store's state holder flow with a collector built around the store, suspending while
 * that collection runs.
 */
package restaurant

import app.order.timeselect.EffectCollector
import mvi.store.restaurant.ourRestaurant.RestaurantStore2

class LoadRestaurantsContinuation(val store: RestaurantStore2) {
    suspend operator fun invoke() {
        val stateFlow = store.stateHolder.state
        stateFlow.collect(RestaurantStoreCollector(0, EffectCollector(10, store), store))
    }
}
