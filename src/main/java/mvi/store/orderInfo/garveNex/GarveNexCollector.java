/*
 * Turns each value the flow emits into a GarveNexIntent built from the store's scope and
 * dispatches it; the value itself is ignored.
 */
package mvi.store.orderInfo.garveNex;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import sd.y_2;

public final class GarveNexCollector implements FlowCollector {
    public final GarveNexStoreImpl store;

    public GarveNexCollector(GarveNexStoreImpl store) {
        this.store = store;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        GarveNexStoreImpl store = this.store;
        CoroutineScope scope = store.scope;
        // The store's own scope goes into the intent, so nothing from the emitting flow reaches
        // it.
        store.dispatch(new GarveNexIntent(scope));
        return y_2.a;
    }
}
