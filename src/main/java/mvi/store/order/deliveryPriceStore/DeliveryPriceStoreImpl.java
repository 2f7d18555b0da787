/*
 * Builds its own scope and a state that starts at AppSettingsDtoCompanion.INSTANCE, then starts a
 * DeliveryPriceContinuation for itself from the constructor. The two injected stores are kept as
 * public fields.
 */
package mvi.store.order.deliveryPriceStore;

import Qd.D_2;
import Qd.M_2;
import Qd.o0_2;

import Td.W_2;
import Td.n_2;

import Vd.o_2;

import mvi.store.clientState.ClientStateStore;
import mvi.store.restaurant.selectedRestaurant.RestaurantStore;

public final class DeliveryPriceStoreImpl implements DeliveryPriceStore {

    public final ClientStateStore clientStateStore;

    public final RestaurantStore restaurantStore;

    public final W_2 state;

    public DeliveryPriceStoreImpl(ClientStateStore clientStateStore, RestaurantStore restaurantStore) {
        this.clientStateStore = clientStateStore;
        this.restaurantStore = restaurantStore;
        Xd.f_2 dispatcher = M_2.a;
        o0_2 mainDispatcher = o_2.a;
        // Held only in this local, so the store keeps no handle on the scope after construction.
        Vd.d scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.i(mainDispatcher, mainDispatcher);
        this.state = n_2.b(AppSettingsDtoCompanion.INSTANCE);
        // Runs after state is assigned, so anything that reaches the store through the
        // continuation finds the field already set.
        D_2.r(scope, null, null, new DeliveryPriceContinuation(this, null), 3);
    }

    @Override
    public final W_2 getState() {
        return this.state;
    }
}
