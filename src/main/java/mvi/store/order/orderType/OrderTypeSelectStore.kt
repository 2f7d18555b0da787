/*
 * Order-type store contract: one mutable state flow over sealed State and Event types.
 */
package mvi.store.order.orderType

import flow.MutableStateFlow2

interface OrderTypeSelectStore {

    val state: MutableStateFlow2<State>

    sealed interface State

    sealed interface Event
}
