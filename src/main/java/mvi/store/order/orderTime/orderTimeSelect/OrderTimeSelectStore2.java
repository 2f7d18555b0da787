package mvi.store.order.orderTime.orderTimeSelect;

import mvi.store.clientState.ClientStateStore;

/**
 * The order time picker's store as app.di.KoinDefinitionDispatcher(14) builds it, over the client
 * state store. Written from that call alone: its state (which OrderTimeSelectStateUpdater writes)
 * waits for OrderTimeSelectStore, declared nowhere yet.
 */
public final class OrderTimeSelectStore2 {
    public final ClientStateStore clientStateStore;

    public OrderTimeSelectStore2(ClientStateStore clientStateStore) {
        this.clientStateStore = clientStateStore;
    }
}
