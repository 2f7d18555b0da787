/*
 * Refreshes the single-page menu component when the client state store reports the client as
 * updated or cleared; every other effect passes with no action.
 */
package app.cart4;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import mvi.store.clientState.ClientStateStore;

import sd.Unit;

public final class ClientStateCollector implements FlowCollector {
    public final SinglePageMenuComponentImpl owner;

    public ClientStateCollector(SinglePageMenuComponentImpl singlePageMenuComponentImpl) {
        this.owner = singlePageMenuComponentImpl;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ClientStateStore.Effect effect = (ClientStateStore.Effect) obj;
        boolean z = effect instanceof mvi.store.clientState.ClientUpdated;
        SinglePageMenuComponentImpl singlePageMenuComponentImpl = this.owner;
        // Both effect kinds lead to the same refresh, so the handler does not tell them apart.
        if (z || (effect instanceof mvi.store.clientState.ClientCleared)) {
            singlePageMenuComponentImpl.refresh();
        }
        return Unit.a;
    }
}
