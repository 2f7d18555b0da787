package mvi.store.order.orderTerminal;

import Td.W_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import sd.y_2;

/**
 * Writes each OrderTerminalStore.State into the store's mutableState. It replaces the previous
 * value whole; nothing from the earlier state is carried over.
 */
public final class OrderTerminalStateCollector implements FlowCollector {
    public final OrderTerminalStoreImpl store;

    public OrderTerminalStateCollector(OrderTerminalStoreImpl orderTerminalStoreImpl) {
        this.store = orderTerminalStoreImpl;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        OrderTerminalStore.State state = (OrderTerminalStore.State) obj;
        OrderTerminalStoreImpl orderTerminalStoreImpl = this.store;
        W_2 stateFlow = orderTerminalStoreImpl.mutableState;
        // Replace the stored state atomically
        Object value;
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.c(value, state));
        return y_2.a;
    }
}
