/*
 * Store contract: mutable state whose data is DeliveryAddressData, plus dispatch, which takes
 * events and a nullable coroutine scope.
 */
package mvi.store.user.deliveryAddress

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.CoroutineScope

interface DeliveryAddressStore {

    val state: MutableStateFlow<State>

    interface State {

        val data: DeliveryAddressData
    }

    interface Event

    interface Effect

    fun dispatch(event: Event, scope: CoroutineScope?)
}
