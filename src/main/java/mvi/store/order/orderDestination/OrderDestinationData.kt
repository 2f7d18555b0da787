package mvi.store.order.orderDestination

import app.order.destination.AvailabilityState
import order.OrderType

data class OrderDestinationData(
    val orderType: OrderType,
    val destination: String?,
    @JvmField val error: AvailabilityState?,
    val averageDeliveryTimeMinutes: Int?
): OrderDestinationStore.State {

    /**
     * Prints Data(...) instead of the class name OrderDestinationData.
     */
    override fun toString(): String =
        "Data(orderType=$orderType, destination=$destination, error=$error, averageDeliveryTimeMinutes=$averageDeliveryTimeMinutes)"
}
