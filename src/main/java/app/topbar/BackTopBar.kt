package app.topbar

/** The order type under the name the order type selector uses. */
typealias BackTopBar = order.OrderType
