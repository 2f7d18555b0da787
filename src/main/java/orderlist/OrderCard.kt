package orderlist

import badge.StatusBadge
import orders.OrderStatus

/** An order card's state, replaced whole on each update. */
interface OrderCardState

/** One order in the orders list, with its status [badge]. */
data class OrderCard(
    val orderId: String,
    val status: OrderStatus,
    val orderNumber: String,
    val orderTime: String,
    val badge: StatusBadge?,
    val deliveryTimeTitle: String,
    val deliveryTimeValue: String,
    val detailButtonText: String,
) : OrderCardState
