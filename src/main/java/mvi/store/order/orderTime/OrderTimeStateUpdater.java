/*
 * Takes each order-time state that a flow collection emits and writes it into the owning store's
 * mutable state. It retries compare-and-set until the new value is in place, so the most recent
 * emission replaces whatever was stored.
 */
package mvi.store.order.orderTime;

import flows.MutableStateFlow2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import core.Unit;

public final class OrderTimeStateUpdater implements FlowCollector {

    /**
     * The store whose mutableState field is overwritten on each emission.
     */
    public final OrderTimeStoreImpl store;

    public OrderTimeStateUpdater(OrderTimeStoreImpl orderTimeStoreImpl) {
        this.store = orderTimeStoreImpl;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        OrderTimeStore.State newState = (OrderTimeStore.State) obj;
        MutableStateFlow2 mutableStateFlow2;
        Object value;
        // Each pass re-reads the current value. If compareAndSet fails because the value changed
        // in between, the loop reads it again and retries.
        do {
            mutableStateFlow2 = this.store.mutableState;
            value = mutableStateFlow2.getValue();
        } while (!mutableStateFlow2.compareAndSet(value, newState));
        // Returns Unit directly, so this collector never suspends.
        return Unit.INSTANCE;
    }
}
