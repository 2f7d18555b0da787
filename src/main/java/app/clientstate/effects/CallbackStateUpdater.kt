package app.clientstate.effects

import model.Failure
import model.Success
import module.common.domain.model.order.CallbackState
import mvi.store.clientState.ClientStateStore

public class CallbackStateUpdater(
    private val store: ClientStateStore,
    private val callbackState: CallbackState,
) {
    public suspend fun run() {
        // store.refresh() runs only on Success; a Failure is printed to stdout and otherwise
        // ignored.
        when (val result = store.repository.saveCallbackState(callbackState)) {
            is Failure -> println("Error on change callback state: ${result.message}")
            is Success -> store.refresh()
        }
    }
}
