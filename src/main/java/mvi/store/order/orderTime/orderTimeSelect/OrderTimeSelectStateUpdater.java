/*
 * Flow collector that writes every order-time-select state it receives into the owning store's
 * mutable state, retrying compare-and-set until the write succeeds.
 */
package mvi.store.order.orderTime.orderTimeSelect;

import flows.MutableStateFlow2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import core.Unit;

public final class OrderTimeSelectStateUpdater implements FlowCollector {

    /**
     * Store whose mutableState field is re-read on every retry.
     */
    public final OrderTimeSelectStore2 store;

    public OrderTimeSelectStateUpdater(OrderTimeSelectStore2 orderTimeSelectStore2) {
        this.store = orderTimeSelectStore2;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        MutableStateFlow2 mutableStateFlow2;
        OrderTimeSelectStore.State newState = (OrderTimeSelectStore.State) obj;
        // Reads the current value and tries to swap in the new state. A failed swap means the
        // value changed in between, so the loop tries again.
        do {
            mutableStateFlow2 = this.store.mutableState;
        } while (!mutableStateFlow2.compareAndSet(mutableStateFlow2.getValue(), newState));
        // Returns Unit immediately; this collector never suspends.
        return Unit.INSTANCE;
    }
}
