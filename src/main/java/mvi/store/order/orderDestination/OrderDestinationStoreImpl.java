/*
 * Holds order-destination state that starts as OrderDestinationEmpty.INSTANCE. From the
 * constructor it starts an OrderDestinationObserver bound to this store, in a scope built from
 * o_2.a and D_2.d(). mutableState and state are the same object, so getState exposes every change
 * made through mutableState.
 */
package mvi.store.order.orderDestination;

import Qd.D_2;
import Qd.M_2;
import Qd.o0_2;
import Qd.z_2;

import Td.W_2;
import Td.n_2;

import Vd.o_2;

import mvi.store.clientState.ClientStateStore;
import mvi.store.restaurant.selectedRestaurant.RestaurantStore;

import app.order.destination.OrderDestinationObserver;

public final class OrderDestinationStoreImpl implements OrderDestinationStore {

    public final ClientStateStore clientStateStore;

    public final W_2 mutableState;

    public final RestaurantStore restaurantStore;

    public final W_2 state;

    public OrderDestinationStoreImpl(ClientStateStore clientStateStore, RestaurantStore restaurantStore) {
        this.restaurantStore = restaurantStore;
        this.clientStateStore = clientStateStore;
        Xd.f_2 dispatcher = M_2.a;
        o0_2 mainDispatcher = o_2.a;
        // The scope is kept only in this local, so the store holds no reference to it after
        // construction.
        Vd.d scope = z_2.a(kotlin.coroutines.e_2.c(mainDispatcher, D_2.d()));
        this.mutableState = n_2.b(OrderDestinationEmpty.INSTANCE);
        this.state = this.mutableState;
        D_2.r(scope, null, null, new OrderDestinationObserver(this, null), 3);
    }

    @Override
    public final W_2 getState() {
        return this.state;
    }
}
