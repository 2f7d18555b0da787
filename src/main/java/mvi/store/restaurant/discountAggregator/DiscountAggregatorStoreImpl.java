/*
 * Holds the discount aggregator's state and effect flows and routes its work to coroutine actions.
 * The constructor builds the scope, an effects flow and a state that starts at
 * DiscountAggregatorInitialState. It then dispatches AggregatorStartIntent and hands two
 * observers, one for cart items and one for restaurant changes, to that scope. dispatch wraps
 * every intent in a HandleIntentAction. applyAggregatedDiscounts keeps the latest
 * aggregated-discount job in applyAggregatedDiscountsJob.
 */
package mvi.store.restaurant.discountAggregator;

import Qd.D_2;
import Qd.l0_2;
import Qd.o0_2;
import Qd.s0_2;
import Qd.z_2;

import Td.M_2;
import Td.W_2;

import core.eventbus.RestaurantChangeEventBus;

import discountaggregator.ObserveCartItemsAction;
import discountaggregator.ObserveRestaurantChangeAction;

import feature.restaurant.discountaggregator.domain.repository.DiscountAggregatorRepository;

import java.util.List;

import mvi.store.cart.CartStore;

public final class DiscountAggregatorStoreImpl implements DiscountAggregatorStore {
    /**
     * Written in this file only by applyAggregatedDiscounts, and null until its first call, which
     * is why the old job is null-checked there.
     */
    public s0_2 applyAggregatedDiscountsJob;
    public final DiscountAggregatorRepository repository;
    public final CartStore cartStore;
    public final RestaurantChangeEventBus restaurantChangeEventBus;
    public final Vd.d scope;
    public final M_2 mutableEffects;
    public final M_2 effects;
    public final W_2 mutableState;
    public final W_2 state;

    public DiscountAggregatorStoreImpl(DiscountAggregatorRepository repository, CartStore cartStore, RestaurantChangeEventBus restaurantChangeEventBus) {
        this.repository = repository;
        this.cartStore = cartStore;
        this.restaurantChangeEventBus = restaurantChangeEventBus;
        Xd.f_2 defaultDispatcher = Qd.M_2.a;
        o0_2 mainDispatcher = Vd.o_2.a;
        scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.i(mainDispatcher, mainDispatcher);
        mutableEffects = Td.n_2.a(0, 0, null, 7);
        // effects and mutableEffects are the same object, and getEffects hands out that object
        // under the read-only name; state and mutableState work the same way.
        effects = mutableEffects;
        mutableState = Td.n_2.b(DiscountAggregatorInitialState.INSTANCE);
        state = mutableState;
        // dispatch reads scope, so scope must already be assigned here; the start intent is handed
        // over before either observer.
        dispatch(AggregatorStartIntent.INSTANCE);
        D_2.r(scope, null, null, new ObserveCartItemsAction(this, null), 3);
        D_2.r(scope, null, null, new ObserveRestaurantChangeAction(this, null), 3);
    }

    // Cancels the previous job before launching a new one on its own scope.
    public static final void applyAggregatedDiscounts(DiscountAggregatorStoreImpl store, List list) {
        l0_2 job = store.applyAggregatedDiscountsJob;
        if (job != null) {
            job.i(null);
        }
        // The job gets a separate scope built from Qd.M_2.a, not the store's scope field.
        store.applyAggregatedDiscountsJob = D_2.r(z_2.a(Qd.M_2.a), null, null, new ApplyAggregatedDiscountsAction(list, store, null), 3);
    }

    @Override
    public final void dispatch(DiscountAggregatorStore.Intent intent) {
        // Each intent gets its own action; nothing here waits for an earlier intent to finish.
        HandleIntentAction action = new HandleIntentAction(intent, this, null);
        D_2.r(scope, null, null, action, 3);
    }

    @Override
    public final M_2 getEffects() {
        return effects;
    }

    @Override
    public final W_2 getState() {
        return state;
    }
}
