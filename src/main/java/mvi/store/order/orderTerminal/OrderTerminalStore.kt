/*
 * Exposes the order terminal state as a StateFlow and accepts only payment type change intents.
 */
package mvi.store.order.orderTerminal

import kotlinx.coroutines.flow.StateFlow

interface OrderTerminalStore {
    fun dispatch(intent: ChangePaymentTypeIntent)
    val state: StateFlow<State>

    interface Intent

    sealed interface State
}
