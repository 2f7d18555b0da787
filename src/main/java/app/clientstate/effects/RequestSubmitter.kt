package app.clientstate.effects

import mvi.store.clientState.ClientStateStore
import state.ClientState

public class RequestSubmitter(
    private val store: ClientStateStore,
    private val request: ClientState,
) {
    /**
     * Sends the whole request and returns the result unchecked to the caller.
     */
    public suspend fun run(): Any? {
        return store.repository.saveClientState(request)
    }
}
