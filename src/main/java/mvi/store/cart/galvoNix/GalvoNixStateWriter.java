/*
 * Collector that copies each emitted value into the GalvoNix store's state. emit casts the value
 * to GalvoNixStore.State, so any other type fails with ClassCastException, then writes it into the
 * store's MutableStateFlow.
 */
package mvi.store.cart.galvoNix;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import sd.y_2;

public final class GalvoNixStateWriter implements FlowCollector {
    public final GalvoNixStoreImpl this$0;

    public GalvoNixStateWriter(GalvoNixStoreImpl galvoNixStoreImpl) {
        this.this$0 = galvoNixStoreImpl;
    }

    @Override
    // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        GalvoNixStore.State state = (GalvoNixStore.State) obj;
        MutableStateFlow mutableStateFlow2 = this.this$0.getState();
        Object obj2;
        // Retries until the stored value is replaced with the collected state.
        do {
            // The new value does not depend on the old one, so a pass fails only when another
            // writer changes the value between getValue and compareAndSet.
            obj2 = mutableStateFlow2.getValue();
        } while (!mutableStateFlow2.compareAndSet(obj2, state));
        return y_2.a;
    }
}
