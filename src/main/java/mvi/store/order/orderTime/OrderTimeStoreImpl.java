/*
 * Order-time store that keeps its own state flow, starting at Idle, and handles events by
 * delegating to the client-state store. An OrderTimeIntent becomes a client-state update that
 * carries its asap value. Init asks the client state to refresh, then collects the client-state
 * flow through OrderTimeFilter, OrderTimeStateMapper and OrderTimeStateUpdater, which writes into
 * mutableState. Any other event throws IllegalBranchException.
 */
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
import evvaVik.OrderTimeStateMapper;

import core.Unit;

import intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class OrderTimeStoreImpl implements OrderTimeStore {

    /**
     * Writable handle to the state flow. OrderTimeStateUpdater writes through it, and state refers
     * to the same object.
     */
    public final MutableStateFlow2 mutableState;

    /**
     * Event flow returned by getEvents and also handed to the StoreEventHandler built in the
     * constructor.
     */
    public final AlertChannel events;

    public final StoreEventHandler eventHandler;

    public final MutableStateFlow2 state;

    public final ClientStateStore clientStateStore;

    public final ConfigurationProvider configurationProvider;

    public OrderTimeStoreImpl(ClientStateStore clientStateStore, ConfigurationProvider configurationProvider) {
        this.clientStateStore = clientStateStore;
        this.configurationProvider = configurationProvider;
        // One flow is assigned to both mutableState and state, so readers of getState see every
        // write made by the updater.
        MutableStateFlow2 mutableStateFlow = FlowBuilders.mutableStateFlow(Idle.INSTANCE);
        this.mutableState = mutableStateFlow;
        this.state = mutableStateFlow;
        this.events = FlowBuilders.mutableSharedFlow(0, 0, null, 7);
        this.eventHandler = new StoreEventHandler(clientStateStore, this.events);
    }

    @Override
    public final Object handle(Event event, Continuation suspendLambda) {
        if (event instanceof OrderTimeIntent) {
            // Only the asap value is forwarded; the first argument of ClientStateUpdateIntent is
            // passed as null.
            this.clientStateStore.dispatch(new ClientStateUpdateIntent(null, ((OrderTimeIntent) event).getAsap()));
            return Unit.INSTANCE;
        }
        // Only OrderTimeIntent and Init are handled; any other event throws.
        if (!event.equals(Init.INSTANCE)) {
            throw new IllegalBranchException(0);
        }
        ClientStateStore clientStateStore = this.clientStateStore;
        // The refresh is dispatched before collection starts. Collecting a state flow does not
        // complete on its own, so handling Init keeps running for as long as the caller's
        // coroutine does.
        clientStateStore.dispatch(ClientStateRefreshIntent.INSTANCE);
        MutableStateFlow mutableStateFlow2 = clientStateStore.getState();
        OrderTimeStateUpdater orderTimeStateUpdater = new OrderTimeStateUpdater(this);
        // Client state passes through both filters before it is written into this store's state.
        OrderTimeStateMapper updaterFilter = new OrderTimeStateMapper(orderTimeStateUpdater, this);
        // The filter sees each value first and passes it to the mapper, which feeds the updater.
        Object collect = mutableStateFlow2.collect(new OrderTimeFilter(updaterFilter, this), suspendLambda);
        // If collect suspended, the COROUTINE_SUSPENDED marker is handed back so the caller's
        // coroutine is resumed later; otherwise Unit is returned.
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
