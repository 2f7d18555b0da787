/*
 * Send-order store contract: a mutable state flow, an AlertChannel of effects and a suspending
 * dispatchEvent for incoming events.
 */
package mvi.store.order.sendOrder

import flow.AlertChannel
import flow.MutableStateFlow2

interface SendOrderStore {

    val state: MutableStateFlow2<State>

    val effects: AlertChannel<Effect>

    suspend fun dispatchEvent(event: Event)

    sealed interface State

    sealed interface Event

    sealed interface Effect
}
