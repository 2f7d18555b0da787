package app.clientstate.effects

import mvi.store.clientState.ClientStateStore
import order.OrderType

public class ClientStateFetch(
    private val store: ClientStateStore,
    private val mode: OrderType,
) {
    /**
     * The result is returned as-is; the caller handles success or failure.
     */
    public suspend fun run(): Any? {
        return store.repository.saveAuthState(mode = mode)
    }
}
