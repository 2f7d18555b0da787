package mvi.store.clientState

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

interface ClientStateStore {
    sealed interface Intent
    /**
     * Only the loaded state (ClientOrderInfo) carries data: [data] casts to it, and [orderData] is
     * null for the others, so the actions that save over the loaded details read that one.
     */
    sealed interface State {
        val data: ClientOrderInfo get() = this as ClientOrderInfo

        val orderData: ClientOrderInfo? get() = this as? ClientOrderInfo

    }

    sealed interface Effect {
        /** The order's time is set: the time picker closes. */
        data object Close : Effect

        /** Setting the order's time failed with [message]. */
        data class Message(val message: String) : Effect
    }

    fun dispatch(intent: Intent)

    val state: MutableStateFlow<State>

    val effects: MutableSharedFlow<Effect>

}
