package app.clientstate.effects

import model.Failure
import model.Success
import module.common.domain.model.order.CallbackState
import mvi.store.clientState.ClientStateStoreImpl

public class CallbackStateUpdater(
    private val store: ClientStateStoreImpl,
    private val callbackState: CallbackState,
) {
    public suspend fun run() {
        // store.refreshState() runs only on Success; a Failure is printed to stdout and otherwise
        // ignored.
        when (val result = store.repository.saveCallbackState(callbackState)) {
            is Failure -> println("Error on change callback state: ${result.message}")
            is Success -> store.refreshState()
        }
    }
}
