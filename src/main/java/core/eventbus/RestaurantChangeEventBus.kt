package core.eventbus

import flows.AccountDependencies
import restaurantchange.RestaurantChangeEvent

/**
 * Producers call publish; consumers read the event property.
 */
interface RestaurantChangeEventBus {
    fun publish(event: RestaurantChangeEvent)

    val event: AccountDependencies
}
