/*
 * Holds the loaded order-type screen data as one state of the order-type store, with read-only
 * aliases that invert the three disabled flags and rename the selected type and waiting time.
 */
package mvi.store.order.orderType

import order.OrderType

/**
 * orderTypes is a mutable ArrayList, and the types alias returns that same object as a List rather
 * than a copy.
 */
data class OrderTypeSelectData(
    val orderTypes: ArrayList<OrderType>,
    val clientStateOrderType: OrderType,
    val averageDeliveryTimeMinutes: Int?,
    val deliveryTypeIsDisabled: Boolean,
    val pickupTypeIsDisabled: Boolean,
    val inHallTypeIsDisabled: Boolean,
): OrderTypeSelectStore.State {
    /** The offered types, their availability, the client state's type and the waiting minutes, as the grab-bag StateMapper reads them. */
    val types: List<OrderType> get() = orderTypes
    val isDeliveryAvailable: Boolean get() = !deliveryTypeIsDisabled
    val isPickupAvailable: Boolean get() = !pickupTypeIsDisabled
    val isInHallAvailable: Boolean get() = !inHallTypeIsDisabled
    val selected: OrderType get() = clientStateOrderType
    /**
     * Stays null when no average delivery time was supplied.
     */
    val time: Int? get() = averageDeliveryTimeMinutes


    /**
     * Prints under the name Data rather than the class name.
     */
    override fun toString(): String =
        "Data(orderTypes=$orderTypes, clientStateOrderType=$clientStateOrderType, " +
            "averageDeliveryTimeMinutes=$averageDeliveryTimeMinutes, deliveryTypeIsDisabled=$deliveryTypeIsDisabled, " +
            "pickupTypeIsDisabled=$pickupTypeIsDisabled, inHallTypeIsDisabled=$inHallTypeIsDisabled)"
}
