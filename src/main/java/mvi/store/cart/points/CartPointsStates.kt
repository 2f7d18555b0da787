package mvi.store.cart.points

/** No points to offer: logged out, or the restaurant doesn't take points. */
data object CartPointsIdle : CartPointsStore.State

data object CartPointsLoading : CartPointsStore.State

/** Load the points the cart may be paid with. */
data object LoadPointsIntent : CartPointsStore.Intent

/** The points section's write-off button: the store asks for the write-off ([CartPointsStore.writeOffRequests]). */
data object WriteOffClick : CartPointsStore.Intent

/** The points states under the names the grab-bag app.ui.screens.StateMapper uses. */
typealias PointsLoading = CartPointsLoading
typealias PointsData = CartPointsLoaded
typealias PointsError = CartPointsError
typealias PointsClosed = CartPointsIdle
