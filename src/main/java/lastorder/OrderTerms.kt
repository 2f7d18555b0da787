package lastorder

import clientstate.ClientState
import com.arkivanov.decompose.value.Value
import orderstatus.OrderStatus

// The card's names for the order statuses it tells apart, in the statuses the server reports. A
// name with no such status here (the courier's steps) is null and matches no order.
internal val Paid: OrderStatus? = OrderStatus.PAID
internal val Accepted: OrderStatus? = OrderStatus.ACCEPT
internal val OnRoad: OrderStatus? = OrderStatus.DELIVERING
internal val Assigned: OrderStatus? = null
internal val InPlace: OrderStatus? = null
internal val Returning: OrderStatus? = null
internal val Returned: OrderStatus? = null
internal val ReturningPending: OrderStatus? = null
internal val ReturningAssigned: OrderStatus? = null
internal val ReturningOnRoad: OrderStatus? = null

/** The order's delivery estimate in seconds (the client state's average time). */
internal val ClientState.firstSeconds: Int get() = averageTimeSec

/** The delay added to it in seconds. */
internal val ClientState.secondSeconds: Int get() = delayTimeSec

/** The card's current model. */
internal fun <T : Any> Value<T>.current(): T = value
