/*
 * Holds the selected restaurant's state, which starts at LoadingState, plus an effects flow, and
 * turns intents into coroutine actions on the store's scope. dispatch picks an action by intent
 * type: refresh, select a point, start, or check availability. A refresh first marks an already
 * loaded SelectedRestaurantState as refreshing, so isLoading reports true from then on. The
 * constructor starts no work; callers must dispatch StartIntent themselves.
 */
package mvi.store.restaurant.selectedRestaurant;

import Qd.D_2;
import Qd.o0_2;

import Td.M_2;
import Td.W_2;

import core.eventbus.RestaurantChangeEventBus;

import feature.restaurant.deliveryandpay.domain.repository.DeliveryAndPayRepository;
import feature.restaurant.domain.repository.RestaurantRepository;
import feature.restaurant.pickupterminals.domain.repository.PickupTerminalsRepository;
import feature.restaurant.restaurantsettings.domain.repository.RestaurantSettingsRepository;

public final class RestaurantStoreImpl implements RestaurantStore {
    public final RestaurantRepository restaurantRepository;
    public final DeliveryAndPayRepository dalleMexRepository;
    public final PickupTerminalsRepository pickupTerminalsRepository;
    public final RestaurantSettingsRepository restaurantSettingsRepository;
    public final RestaurantChangeEventBus restaurantChangeEventBus;
    public final Vd.d scope;
    public final W_2 mutableState;
    public final W_2 state;
    public final M_2 mutableEffects;
    public final M_2 effects;

    public RestaurantStoreImpl(RestaurantRepository restaurantRepository, DeliveryAndPayRepository dalleMexRepository, PickupTerminalsRepository pickupTerminalsRepository,
            RestaurantSettingsRepository restaurantSettingsRepository, RestaurantChangeEventBus restaurantChangeEventBus) {
        this.restaurantRepository = restaurantRepository;
        this.dalleMexRepository = dalleMexRepository;
        this.pickupTerminalsRepository = pickupTerminalsRepository;
        this.restaurantSettingsRepository = restaurantSettingsRepository;
        this.restaurantChangeEventBus = restaurantChangeEventBus;
        Xd.f_2 defaultDispatcher = Qd.M_2.a;
        o0_2 mainDispatcher = Vd.o_2.a;
        scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.i(mainDispatcher, mainDispatcher);
        mutableState = Td.n_2.b(LoadingState.INSTANCE);
        state = mutableState;
        // The first argument is 0 here, as in the discount aggregator store.
        mutableEffects = Td.n_2.a(0, 100, null, 4);
        effects = mutableEffects;
    }

    @Override
    public final void dispatch(RestaurantStore.Intent intent) {
        boolean refresh = intent instanceof RefreshIntent;
        Vd.d scope = this.scope;
        if (refresh) {
            // Mark the loaded state as refreshing before reloading.
            if (state.getValue() instanceof SelectedRestaurantState) {
                W_2 flow;
                Object value;
                // Each pass rereads the value and builds its copy from that fresh read; the loop
                // ends only when flow.c returns true for that pair.
                do {
                    flow = this.mutableState;
                } while (!flow.c(value = flow.getValue(), SelectedRestaurantState.copy$default(((RestaurantStore.State) value).getData(), true, null, 14)));
            }
            // Runs for every refresh; from LoadingState or an ErrorState the reload still happens,
            // just without the refreshing mark.
            D_2.r(scope, null, null, new RefreshAction(this, null), 3);
        } else if (intent instanceof SelectIntent) {
            SelectIntent selectIntent = (SelectIntent) intent;
            // The point to select travels in the intent and is passed straight to the action.
            D_2.r(scope, null, null, new SelectPointAction(this, selectIntent.point, null), 3);
        } else if (intent.equals(StartIntent.INSTANCE)) {
            D_2.r(scope, null, null, new StartAction(this, null), 3);
        } else {
            if (!intent.equals(CheckRestaurantAvailabilityIntent.INSTANCE)) {
                // Any intent other than the four handled kinds throws E0.e_2.
                throw new E0.e_2(0);
            }
            Xd.f_2 defaultDispatcher = Qd.M_2.a;
            // Only this branch passes Xd.e_2.c as the second argument to D_2.r and 2 as the last.
            D_2.r(scope, Xd.e_2.c, null, new CheckRestaurantAvailabilityAction(this, null), 2);
        }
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
