package mvi.store.order.orderType

import order.OrderType

/**
 * The three disabled flags are independent; nothing here ties them to what orderTypes contains.
 */
data class OrderTypeSelectData(
    val orderTypes: ArrayList<OrderType>,
    val clientStateOrderType: OrderType,
    val averageDeliveryTimeMinutes: Int?,
    val deliveryTypeIsDisabled: Boolean,
    val pickupTypeIsDisabled: Boolean,
    val inHallTypeIsDisabled: Boolean,
): OrderTypeSelectStore.State {

    /**
     * Logged under the short label Data rather than the class name.
     */
    override fun toString(): String =
        "Data(orderTypes=$orderTypes, clientStateOrderType=$clientStateOrderType, " +
            "averageDeliveryTimeMinutes=$averageDeliveryTimeMinutes, deliveryTypeIsDisabled=$deliveryTypeIsDisabled, " +
            "pickupTypeIsDisabled=$pickupTypeIsDisabled, inHallTypeIsDisabled=$inHallTypeIsDisabled)"
}
