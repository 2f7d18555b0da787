/*
 * Order-type selection store that starts in OrderTypeSelectInitial and, from construction on, runs
 * OrderStateCollector in its own coroutine scope with this store as its argument. It holds the
 * client-state, restaurant and order-destination stores and exposes one state flow, which is also
 * held as mutableState. Koin lookups go to the application-wide AppGraph instance.
 */
package mvi.store.order.orderType;

import coroutines.CoroutineBuilders;
import coroutines.Dispatchers;
import coroutines.JobContextElement;
import coroutines.ScopeFactory;

import flows.FlowBuilders;
import flows.MutableStateFlow2;

import scopes.ComponentScope;

import scheduling.IoDispatcher;

import app.productdetails4.AppGraph;

import order.state.OrderStateCollector;

import mvi.store.clientState.ClientStateStore;
import mvi.store.order.orderDestination.OrderDestinationStore;
import mvi.store.restaurant.selectedRestaurant.RestaurantStore;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class OrderTypeSelectStoreImpl implements OrderTypeSelectStore, KoinComponent {
    public final MutableStateFlow2 mutableState;

    public final MutableStateFlow2 state;

    public final ClientStateStore clientStateStore;

    public final RestaurantStore restaurantStore;

    public final OrderDestinationStore orderDestinationStore;

    public OrderTypeSelectStoreImpl(ClientStateStore clientStateStore, RestaurantStore restaurantStore, OrderDestinationStore orderDestinationStore) {

        // The fields are assigned before the collector is launched at the end of the constructor,
        // so all three stores are set when it starts.
        this.clientStateStore = clientStateStore;
        this.restaurantStore = restaurantStore;
        this.orderDestinationStore = orderDestinationStore;

        IoDispatcher ioDispatcher = Dispatchers.IO;
        JobContextElement job = CoroutineBuilders.newJob();
        // The scope is built from the IO dispatcher and a newly created job that belongs to this
        // store alone.
        ComponentScope scope = ScopeFactory.create(kotlin.coroutines.e_2.c(ioDispatcher, job));

        MutableStateFlow2 mutableStateFlow = FlowBuilders.mutableStateFlow(OrderTypeSelectInitial.INSTANCE);

        this.mutableState = mutableStateFlow;
        this.state = mutableStateFlow;

        // The launch happens inside the constructor, so collection begins as soon as the store is
        // created.
        CoroutineBuilders.launch(scope, null, null, new OrderStateCollector(this, null), 3);
    }

    @Override
    public final MutableStateFlow2 getState() {
        return this.state;
    }

    @Override
    public final Koin getKoin() {
        // Koin comes from AppGraph rather than from a field of this store.
        return AppGraph.INSTANCE.koin();
    }
}
