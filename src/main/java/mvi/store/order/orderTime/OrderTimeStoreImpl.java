package mvi.store.order.orderTime;

import flows.AlertChannel;
import flows.FlowBuilders;
import flows.MutableStateFlow2;

import app.common.IllegalBranchException;

import feature.application.configuration.domain.provider.ConfigurationProvider;

import handlers.StoreEventHandler;

import mvi.store.clientState.ClientStateRefreshIntent;
import mvi.store.clientState.ClientStateStore;
import mvi.store.clientState.ClientStateUpdateIntent;

import evvaVik.OrderTimeFilter;

import core.Unit;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

public final class OrderTimeStoreImpl implements OrderTimeStore {

    public final MutableStateFlow2 mutableState;

    public final AlertChannel events;

    public final StoreEventHandler eventHandler;

    public final MutableStateFlow2 state;

    public final ClientStateStore clientStateStore;

    public final ConfigurationProvider configurationProvider;

    public OrderTimeStoreImpl(ClientStateStore clientStateStore, ConfigurationProvider configurationProvider) {
        this.clientStateStore = clientStateStore;
        this.configurationProvider = configurationProvider;
        MutableStateFlow2 mutableStateFlow = FlowBuilders.mutableStateFlow(OrderTimeInitialState.INSTANCE);
        this.mutableState = mutableStateFlow;
        // Both fields hold the same flow, so writes through mutableState are what getState
        // observers see.
        this.state = mutableStateFlow;
        this.events = FlowBuilders.mutableSharedFlow(0, 0, null, 7);
        this.eventHandler = new StoreEventHandler(clientStateStore, this.events);
    }

    @Override
    public final Object handle(Event event, SuspendLambda suspendLambda) {
        if (event instanceof OrderTimeSelected) {
            // A selected time is only forwarded to the client state store; this store's state
            // changes later, when that store emits.
            this.clientStateStore.dispatch(new ClientStateUpdateIntent(null, ((OrderTimeSelected) event).time));
            return Unit.INSTANCE;
        }
        // Only OrderTimeSelected and OrderTimeRefresh are handled; any other event throws.
        if (!event.equals(OrderTimeRefresh.INSTANCE)) {
            throw new IllegalBranchException(0);
        }
        ClientStateStore clientStateStore = this.clientStateStore;
        // The refresh is dispatched before collection starts, and handle stays suspended while the
        // client state is collected.
        clientStateStore.dispatch(ClientStateRefreshIntent.INSTANCE);
        MutableStateFlow2 mutableStateFlow2 = clientStateStore.getState();
        OrderTimeStateUpdater orderTimeStateUpdater = new OrderTimeStateUpdater(this);
        // Client state passes through both filters before it is written into this store's state.
        OrderTimeFilter updaterFilter = new OrderTimeFilter(orderTimeStateUpdater, this, 1);
        // The outer filter (flag 0) sees each value first and passes it to the flag 1 filter,
        // which feeds the updater.
        Object collect = mutableStateFlow2.collect(new OrderTimeFilter(updaterFilter, this, 0), suspendLambda);
        // Passes the suspension marker through so the caller suspends; otherwise the collection
        // finished and Unit is returned.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }

    @Override
    public final AlertChannel getEvents() {
        return this.events;
    }

    @Override
    public final MutableStateFlow2 getState() {
        return this.state;
    }
}
