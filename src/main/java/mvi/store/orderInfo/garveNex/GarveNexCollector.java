package mvi.store.orderInfo.garveNex;

import kotlin.coroutines.Continuation;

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
        Vd.d scope = store.scope;
        store.dispatch(new RefreshHistory(scope));
        return y_2.a;
    }
}
