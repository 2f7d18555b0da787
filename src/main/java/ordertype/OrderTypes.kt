package ordertype

/** The order type under the names the order type selector's contract and the client state's actions use. */
typealias BackTopBar = order.OrderType
typealias OrderType = order.OrderType
