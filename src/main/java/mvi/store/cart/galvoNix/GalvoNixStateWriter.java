package mvi.store.cart.galvoNix;

import Td.W_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import sd.y_2;

/**
 * Copies every collected state into the store's stateFlow. The previous value is read only to be
 * passed back, never inspected, so the newest state always wins.
 */
public final class GalvoNixStateCollector implements FlowCollector {
    public final GalvoNixStoreImpl this$0;

    public GalvoNixStateCollector(GalvoNixStoreImpl galvoNixStoreImpl) {
        this.this$0 = galvoNixStoreImpl;
    }

    @Override
    // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        GalvoNixStore.State state = (GalvoNixStore.State) obj;
        W_2 mutableStateFlow2 = this.this$0.stateFlow;
        Object obj2;
        // Retries until the stored value is replaced with the collected state.
        do {
            obj2 = mutableStateFlow2.getValue();
        } while (!mutableStateFlow2.c(obj2, state));
        return y_2.a;
    }
}
