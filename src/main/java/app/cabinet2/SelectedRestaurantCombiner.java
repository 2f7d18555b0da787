/*
 * Combines a restaurant store state and a user-rank store state into one cabinet status object.
 * Each invoke builds a fresh instance, stores the two states in its fields and runs invokeSuspend
 * on that instance at once. When a restaurant is selected and ranks are not loading, the status
 * comes from two flags: whether the delivery target is active, and whether a loaded rank state is
 * present. In every other case the store's current status value is returned unchanged.
 */
package app.cabinet2;

import delivery.DeliveryTarget;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.text.x_2;

import mvi.store.restaurant.selectedRestaurant.RestaurantStore;
import mvi.store.restaurant.selectedRestaurant.RestaurantStateHelper;
import mvi.store.restaurant.selectedRestaurant.SelectedRestaurantState;
import mvi.store.user.userRanks.LoadedRanks;
import mvi.store.user.userRanks.GalvenorRanksData;
import mvi.store.user.userRanks.LoadingState;
import mvi.store.user.userRanks.UserRankStore;

import sd.y_2;

public final class SelectedRestaurantCombiner extends yd.g_2 implements Function3 {

    /**
     * Only the copy built in invoke has these fields set; the receiver of invoke leaves them null.
     */
    public RestaurantStore.State restaurantState;
    public UserRankStore.State userRankState;
    public final CabinetFeatures store;


    public SelectedRestaurantCombiner(CabinetFeatures cabinetFeatures, Continuation<? super SelectedRestaurantCombiner> continuation) {
        super(3, continuation);
        this.store = cabinetFeatures;
    }

    @Override
    public final Object invoke(Object restaurantState, Object userRankState, Object obj) {
        // A new instance per call keeps separate combinations from sharing state fields. The third
        // argument is the continuation.
        SelectedRestaurantCombiner selectedRestaurantCombiner = new SelectedRestaurantCombiner(this.store, (Continuation) obj);
        selectedRestaurantCombiner.restaurantState = (RestaurantStore.State) restaurantState;
        selectedRestaurantCombiner.userRankState = (UserRankStore.State) userRankState;
        return selectedRestaurantCombiner.invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CabinetStatus status;
        xd.a_2 coroutineSingletons = xd.a_2.COROUTINE_SUSPENDED;
        x_2.i(obj);
        RestaurantStore.State restaurantState = this.restaurantState;
        UserRankStore.State rankState = this.userRankState;
        // A status is derived only when a restaurant is selected and the rank state is not
        // LoadingState.
        if ((restaurantState instanceof SelectedRestaurantState) && !(rankState instanceof LoadingState)) {
            DeliveryTarget deliveryTarget = RestaurantStateHelper.getDeliveryTarget((SelectedRestaurantState) restaurantState);
            boolean hasRestaurants = false;
            // A null delivery target counts as no active restaurant.
            if (deliveryTarget != null) {
                hasRestaurants = deliveryTarget.active;
            }
            boolean hasUserRank = false;
            // Only LoadedRanks or GalvenorRanksData count as having a rank. Any other rank state
            // that is not loading counts as no rank.
            if ((rankState instanceof LoadedRanks) || (rankState instanceof GalvenorRanksData)) {
                hasUserRank = true;
            }
            // Example: an active target with LoadedRanks gives BothActive. An inactive target with
            // any other rank state gives Inactive.
            status = (hasRestaurants && hasUserRank) ? BothActive.INSTANCE : (hasRestaurants && !hasUserRank) ? OnlyRestaurantActive.INSTANCE : (!hasRestaurants && hasUserRank) ? OnlyRankActive.INSTANCE : Inactive.INSTANCE;
        } else {
            // Falling back to the current value keeps the last status while ranks load or no
            // restaurant is selected.
            status = (CabinetStatus) this.store.statusState.getValue();
        }
        return status;
    }
}
