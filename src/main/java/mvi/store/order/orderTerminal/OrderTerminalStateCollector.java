/*
 * Copies each emitted OrderTerminalStore.State into the mutableState of the store it was built
 * with.
 */
package mvi.store.order.orderTerminal;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import sd.y_2;

public final class OrderTerminalStateCollector implements FlowCollector {
    public final OrderTerminalStoreImpl store;

    public OrderTerminalStateCollector(OrderTerminalStoreImpl orderTerminalStoreImpl) {
        this.store = orderTerminalStoreImpl;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        OrderTerminalStore.State state = (OrderTerminalStore.State) obj;
        OrderTerminalStoreImpl orderTerminalStoreImpl = this.store;
        MutableStateFlow stateFlow = orderTerminalStoreImpl.mutableState;
        // Replace the stored state atomically
        Object value;
        // compareAndSet fails if another writer changed the value between the read and the set.
        // The loop then rereads and tries again, so the emitted state is the one left in place.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, state));
        return y_2.a;
    }
}
