package app.order.type

/** The order type selector's state under the name SwitchFunction kinds 24 and 25 read it. */
typealias OrderTypeState = Model
