package common

/** The order type under the name the grab-bag StateMapper uses. */
typealias OrderType = order.OrderType
