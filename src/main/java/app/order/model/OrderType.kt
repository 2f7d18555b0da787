package app.order.model

/** How the order reaches the customer, as the order type selector copies it (SwitchFunction kind 24). */
typealias OrderType = order.OrderType
