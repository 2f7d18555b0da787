package mvi.store.restaurant.selectedRestaurant;

import delivery.DeliveryTarget;

import restaurantdata.RestaurantDeliveryInfo;

public abstract class RestaurantStateHelper {
    /**
     * A SelectedRestaurantState yields its deliveryInfo's target, or null when deliveryInfo is
     * null; ErrorState and LoadingState yield null.
     */
    public static DeliveryTarget getDeliveryTarget(RestaurantStore.State state) {
        boolean selected = state instanceof SelectedRestaurantState;
        DeliveryTarget deliveryTarget = null;
        if (selected) {
            RestaurantDeliveryInfo deliveryInfo = ((SelectedRestaurantState) state).deliveryInfo;
            if (deliveryInfo != null) {
                deliveryTarget = deliveryInfo.deliveryTarget;
            }
        } else if (!(state instanceof ErrorState) && !(state instanceof LoadingState)) {
            // Reached only by a State that is none of the three known kinds.
            throw new E0.e_2(0);
        }
        return deliveryTarget;
    }

    public static boolean isLoadingOrRefreshing(RestaurantStore.State state) {
        // For example, a SelectedRestaurantState with isRefreshing true counts as loading, and an
        // ErrorState never does.
        return state instanceof LoadingState || state instanceof SelectedRestaurantState && ((SelectedRestaurantState) state).isRefreshing;
    }
}
