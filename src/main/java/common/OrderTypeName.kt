package common

/** The order type under the name the state mapping (app.ui.screens.StateMapper) uses. */
typealias OrderType = order.OrderType
