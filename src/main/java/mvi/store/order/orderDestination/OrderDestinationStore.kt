/*
 * Declares a destination store that exposes untyped mutable state and an open State marker.
 */
package mvi.store.order.orderDestination

import kotlinx.coroutines.flow.MutableStateFlow

interface OrderDestinationStore {

    val state: MutableStateFlow<*>

    interface State
}
