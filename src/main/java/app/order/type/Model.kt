package app.order.type

import order.OrderType

/** What the order type selector shows: the types with their labels ([OrderTypeSelectState]), loading or an error. */
sealed class Model

/** The types are not known yet. */
object OrderDestinationLoadingState : Model() {
    val DefaultValue: Model get() = this
}

/** No restaurant data to choose from. */
object OrderDestinationEmptyState : Model()

// The types as the selector screen compares them.
val OrderTypeDelivery = OrderType.DELIVERY
val OrderTypePickup = OrderType.PICKUP
val OrderTypeDineIn = OrderType.IN_HALL
val OrderTypeNone = OrderType.UNSELECTED
