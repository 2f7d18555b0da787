package app.clientstate.effects

import app.base.StoreEventCollector
import mvi.store.clientState.ClientStateStore

public class EventObserver(private val store: ClientStateStore) {
    /**
     * Suspends for as long as the event flow keeps emitting.
     */
    public suspend fun run() {
        store.events.event.collect(StoreEventCollector(store))
    }
}
