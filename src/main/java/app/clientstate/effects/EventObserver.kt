/*
 * Refreshes store state on each collected event; run suspends while collecting.
 */
package app.clientstate.effects

import mvi.store.clientState.ClientStateStoreImpl

public class EventObserver(private val store: ClientStateStoreImpl) {
    public suspend fun run() {
        store.events.event.collect { store.refreshState() }
    }
}
