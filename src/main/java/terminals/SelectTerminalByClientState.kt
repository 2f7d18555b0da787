/*
 * Reconciles the terminals state with the client's state. While client state is loading, none or
 * empty, the terminals state passes through unchanged. For a client order, it finds the terminal
 * whose id equals the order's terminalId and records that index as both active and client-chosen,
 * enabling terminal change. Any other client state throws IllegalBranchException.
 */
package terminals

import app.common.IllegalBranchException
import mvi.store.clientState.ClientOrderInfo
import mvi.store.clientState.ClientStateEmpty
import mvi.store.clientState.ClientStateLoading
import mvi.store.clientState.ClientStateNone
import mvi.store.clientState.ClientStateStore
import mvi.utils.store.State
import mvi.utils.store.Loaded

class SelectTerminalByClientState {

    operator fun invoke(
        state: State,
        clientState: ClientStateStore.State
    ): State {
        if (clientState is ClientStateLoading
            || clientState == ClientStateNone
            || clientState == ClientStateEmpty) {
            return state
        }
        if(clientState is ClientOrderInfo) {
            if (state is Loaded<*>) {
                // A null terminalId returns the state unchanged. A Loaded state's data must be a
                // TerminalsState, or the cast throws.
                val terminal = clientState.order.terminalId ?: return state
                val index = (state.data as TerminalsState).terminals.indexOfFirst {
                    it.id == terminal
                }
                // Example: terminal ids [7, 9, 12] with terminalId 9 give index 1 for both
                // indices. An id not in the list gives -1, and the state is returned as is.
                if (index >= 0) {
                    return Loaded(
                        (state.data as TerminalsState).copy(
                            activeTerminalIndex = index,
                            clientStateTerminalIndex = index,
                            isTerminalChangeEnabled = true
                        )
                    )
                }
            }
            return state
        }
        throw IllegalBranchException(0)
    }
}
