/*
 * Feeds the client state store's effects to a ClientStateEffectHandler for the same owner.
 */
package app.order.timeselect

import mvi.store.clientState.ClientStateStore

class ClientStateObserverCoroutine(
    private val owner: OrderTimeSelectRangeComponent
) {
    /**
     * The cast throws if the owner's store is not a ClientStateStore. The call suspends until the
     * effects flow ends or the caller's coroutine is cancelled.
     */
    suspend fun observe() {
        (owner.clientStateStore as ClientStateStore).effects.collect(ClientStateEffectHandler(owner))
    }
}
