/*
 * Passes the serviceFee flag to the repository's setLoggedIn; a Success refreshes store state, and
 * a Failure is just printed, leaving state unrefreshed.
 */
package app.clientstate.effects

import model.Failure
import model.Success
import mvi.store.clientState.ClientStateStoreImpl

public class ServiceFeeUpdater(
    private val store: ClientStateStoreImpl,
    private val serviceFee: Boolean,
) {
    public suspend fun run() {
        when (val result = store.repository.setLoggedIn(serviceFee)) {
            is Failure -> println("Change serviceFee error: ${result.message}")
            is Success -> store.refreshState()
        }
    }
}
