package mvi.store.order.orderDestination

/** The destination's states under the names the state mapping (app.ui.screens.StateMapper kind 6) uses. */
typealias DestinationData = OrderDestinationData
typealias DestinationError = OrderDestinationError
typealias DestinationLoading = OrderDestinationLoading
typealias DestinationHidden = OrderDestinationEmpty
