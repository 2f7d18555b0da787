package mvi.store.orderInfo

import Td.M_2
import Td.W_2
import Vd.d

/**
 * Sealed Intent and Effect let handleIntent and effect receivers match every case; State stays
 * open.
 */
interface OrderDetailsStore {
    val state: W_2<State>
    val effects: M_2<Effect>

    fun handleIntent(intent: Intent, coroutineScope: d)

    sealed interface Effect

    interface State

    sealed interface Intent
}
