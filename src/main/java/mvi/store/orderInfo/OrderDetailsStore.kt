package mvi.store.orderInfo

import Td.M_2
import Td.W_2
import Vd.d

/**
 * Sealed Intent, Effect and State let handleIntent and the receivers match every case.
 */
interface OrderDetailsStore {
    val state: W_2<State>
    val effects: M_2<Effect>

    fun handleIntent(intent: Intent, coroutineScope: d)

    sealed interface Effect

    sealed interface State {
        // The last order card's names for the states (lastorder.LastOrderMapper). The store has no
        // loading state of its own: it stays Initial until its first load ends.
        typealias Loaded = Data
        typealias NotLoaded = OrderInfoError
        typealias Empty = Initial
        typealias Loading = Initial
    }

    sealed interface Intent {
        // The card's names: Refresh loads the last order again, as Load does.
        typealias Load = mvi.store.orderInfo.Load
        typealias Refresh = mvi.store.orderInfo.Load
    }
}
