/*
 * Data variant of the destination state, holding order type, optional destination, availability
 * error and average delivery time, plus computed accessors for the header.
 */
package mvi.store.order.orderDestination

import app.order.destination.AvailabilityState
import order.OrderType
import restaurant.OrderAvailability

data class OrderDestinationData(
    val orderType: OrderType,
    val destination: String?,
    @JvmField val error: AvailabilityState?,
    val averageDeliveryTimeMinutes: Int?
): OrderDestinationStore.State {
    // The names the destination header (app.ui.screens.StateMapper kind 6) reads.
    val address get() = destination
    val time get() = averageDeliveryTimeMinutes
    /**
     * Any non-null error other than TEMPORARILY_NON_ACTIVE counts as BUSY; no error gives null.
     */
    val availability get() = when (error) {
        null -> null
        AvailabilityState.TEMPORARILY_NON_ACTIVE -> OrderAvailability.CLOSED
        else -> OrderAvailability.BUSY
    }

    override fun toString(): String =
        "Data(orderType=$orderType, destination=$destination, error=$error, averageDeliveryTimeMinutes=$averageDeliveryTimeMinutes)"
}
