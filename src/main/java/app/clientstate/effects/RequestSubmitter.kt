/*
 * Saves a delivery address as client state through the repository and returns that result without
 * inspecting it.
 */
package app.clientstate.effects

import mvi.store.clientState.ClientStateStoreImpl
import address.DeliveryAddress

public class RequestSubmitter(
    private val store: ClientStateStoreImpl,
    private val request: DeliveryAddress,
) {
    public suspend fun run(): Any? {
        return store.repository.saveClientState(request)
    }
}
