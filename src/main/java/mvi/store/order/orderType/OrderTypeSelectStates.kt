package mvi.store.order.orderType

/** Before the first combination of the restaurant, client and destination states. */
data object OrderTypeSelectInitial : OrderTypeSelectStore.State

/** The restaurant's delivery info or the client state is not loaded yet. */
data object OrderTypeSelectLoading : OrderTypeSelectStore.State

/** The states under the names the grab-bag app.ui.screens.StateMapper uses. */
typealias OrderTypesData = OrderTypeSelectData
typealias OrderTypesError = OrderTypeSelectError
typealias OrderTypesLoading = OrderTypeSelectLoading
typealias OrderTypesHidden = OrderTypeSelectInitial
