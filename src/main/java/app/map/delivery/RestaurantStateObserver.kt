/*
 * Feeds restaurant store states to a StoreStateMapper wrapping an EffectCollector for the
 * component; observe suspends while collecting.
 */
package app.map.delivery

import app.order.timeselect.EffectCollector
import app.referral.StoreStateMapper
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

internal class RestaurantStateObserver(
    private val owner: DeliveryZonesMapComponent,
) {
    suspend fun observe() {
        (owner.restaurantStore.value as RestaurantStore).state.collect(
            StoreStateMapper(
                EffectCollector(8, owner),
                19
            )
        )
    }
}
