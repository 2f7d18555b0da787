/*
 * Saves auth state for the given order type and returns the repository's result unchecked.
 */
package app.clientstate.effects

import mvi.store.clientState.ClientStateStoreImpl
import order.OrderType

public class ClientStateFetch(
    private val store: ClientStateStoreImpl,
    private val mode: OrderType,
) {
    public suspend fun run(): Any? {
        return store.repository.saveAuthState(mode)
    }
}
