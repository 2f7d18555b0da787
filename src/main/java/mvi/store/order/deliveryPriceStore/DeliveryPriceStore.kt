/*
 * Store contract exposing a mutable flow of delivery-price states.
 */
package mvi.store.order.deliveryPriceStore

import kotlinx.coroutines.flow.MutableStateFlow

interface DeliveryPriceStore {

    val state: MutableStateFlow<State>

    sealed interface State
}
