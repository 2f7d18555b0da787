/*
 * Store for the user's points, whose setup depends on the selected restaurant's delivery target.
 * The constructor reads that target once from RestaurantStore's current state. If points are
 * switched off, it publishes DisabledState; otherwise it starts CollectUserPointsState and
 * CollectUserPointsEffects through D_2.r. refresh() hands RefreshUserPointsAction to D_2.r, which
 * then passes FetchUserPointsAction.
 */
package mvi.store.user.userPoints;

import Qd.D_2;
import Qd.M_2;
import Qd.o0_2;

import Td.W_2;
import Td.n_2;

import Vd.o_2;

import delivery.DeliveryTarget;

import feature.user.torveTo.domain.repository.UserPointsRepository;

import mvi.store.restaurant.selectedRestaurant.RestaurantStore;
import mvi.store.restaurant.selectedRestaurant.RestaurantStateHelper;
import mvi.store.user.cabinet.CabinetStore;

import app.user.points.CollectUserPointsState;
import app.user.points.CollectUserPointsEffects;

public final class UserPointsStoreImpl implements UserPointsStore {
    public final RestaurantStore restaurantStore;
    public final UserPointsRepository repository;
    public final CabinetStore cabinetStore;
    public final Vd.d scope;
    public final W_2 mutableState;
    public final W_2 state;

    public UserPointsStoreImpl(RestaurantStore restaurantStore, UserPointsRepository userPointsRepository, CabinetStore cabinetStore) {
        this.restaurantStore = restaurantStore;
        this.repository = userPointsRepository;
        this.cabinetStore = cabinetStore;
        Xd.f_2 defaultDispatcher = M_2.a;
        o0_2 mainDispatcher = o_2.a;
        this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.i(mainDispatcher, mainDispatcher);
        // Created before the delivery-target check because the disabled branch reads and writes
        // state.
        this.mutableState = n_2.b(InitialState.INSTANCE);
        this.state = mutableState;
        // The restaurant store's current value must be a RestaurantStore.State or the cast throws;
        // the target is read only here, so a later change is not seen by this constructor.
        DeliveryTarget deliveryTarget = RestaurantStateHelper.getDeliveryTarget(((RestaurantStore.State) restaurantStore.getState().getValue()).getData());
        // Only a non-null target with pointsEnabled false disables points; a null target takes the
        // else branch and starts both collectors.
        if (deliveryTarget != null ? !deliveryTarget.pointsEnabled : false) {
            // Points are switched off for this target: publish the disabled state.
            Object current;
            do {
                current = state.getValue();
            } while (!state.c(current, DisabledState.INSTANCE));
        } else {
            D_2.r(scope, null, null, (s, c) -> new CollectUserPointsState(this).run(c), 3);
            D_2.r(scope, null, null, (s, c) -> new CollectUserPointsEffects(this).run(c), 3);
        }
    }

    @Override
    public final void refresh() {
        D_2.r(scope, null, null, new RefreshUserPointsAction(this, null), 3);
    }

    @Override
    public final W_2 getState() {
        return state;
    }
}
