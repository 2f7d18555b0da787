/*
 * Lets code publish restaurant change events and observe them as a shared flow.
 */
package core.eventbus

import kotlinx.coroutines.flow.SharedFlow
import restaurantchange.RestaurantChangeEvent

interface RestaurantChangeEventBus {
    fun publish(event: RestaurantChangeEvent)

    val event: SharedFlow<RestaurantChangeEvent>
}
