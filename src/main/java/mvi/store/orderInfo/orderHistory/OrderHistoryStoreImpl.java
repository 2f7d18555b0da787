/*
 * Order-history store that starts in LoadingState and launches OrderHistoryInitializer from its
 * constructor. Each dispatched LoadOrderHistoryIntent launches an OrderHistoryRefresher in the
 * same scope, and that refresher launches the load. The flow returned by getState is the same
 * object held in mutableState.
 */
package mvi.store.orderInfo.orderHistory;

import coroutines.CoroutineBuilders;
import coroutines.Dispatchers;
import coroutines.LoadedDispatcher;

import flows.FlowBuilders;
import flows.MutableStateFlow2;

import scopes.ComponentScope;
import scopes.DispatcherLoader;

import scheduling.IoDispatcher;

import feature.order.orderinfo.domain.repository.OrderInfoRepository;

import historytasks.OrderHistoryInitializer;

import mvi.store.user.cabinet.CabinetStore;

public final class OrderHistoryStoreImpl implements OrderHistoryStore {

    /**
     * Held for the coroutines that are launched with this store as their argument.
     */
    public final OrderInfoRepository orderInfoRepository;
    public final MutableStateFlow2 mutableState;

    public final MutableStateFlow2 state;

    /**
     * Scope shared by the initializer, each refresher and the loads those refreshers launch.
     */
    public final ComponentScope scope;

    public final CabinetStore cabinetStore;

    public OrderHistoryStoreImpl(OrderInfoRepository orderInfoRepository, CabinetStore cabinetStore) {
        this.orderInfoRepository = orderInfoRepository;
        this.cabinetStore = cabinetStore;
        IoDispatcher ioDispatcher = Dispatchers.IO;
        LoadedDispatcher dispatcher = DispatcherLoader.dispatcher;
        // The scope is built from DispatcherLoader.dispatcher, which is passed for both arguments.
        this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.i(dispatcher, dispatcher);
        MutableStateFlow2 mutableStateFlow = FlowBuilders.mutableStateFlow(LoadingState.INSTANCE);
        this.mutableState = mutableStateFlow;
        this.state = mutableStateFlow;

        // The initializer starts in the constructor after all fields are set, so it runs once per
        // store instance.
        CoroutineBuilders.launch(this.scope, null, null, new OrderHistoryInitializer(this, null), 3);
    }

    @Override
    public final MutableStateFlow2 getState() {
        return this.state;
    }

    @Override
    public final void dispatch(LoadOrderHistoryIntent loadOrderHistoryIntent) {
        OrderHistoryRefresher orderHistoryRefresher = new OrderHistoryRefresher(loadOrderHistoryIntent, this, null);
        // dispatch returns right after launching, so several intents start several independent
        // refreshers.
        CoroutineBuilders.launch(this.scope, null, null, orderHistoryRefresher, 3);
    }
}
