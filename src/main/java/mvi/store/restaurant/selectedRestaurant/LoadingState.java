/*
 * Singleton State for a restaurant that is still loading. It has no data, and
 * RestaurantStateHelper reports it as loading with a null delivery target. Every LoadingState
 * compares equal and shares one constant hash.
 */
package mvi.store.restaurant.selectedRestaurant;

import delivery.DeliveryTarget;

public final class LoadingState implements RestaurantStore.State {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean isLoading() {
        return RestaurantStateHelper.isLoadingOrRefreshing(this);
    }

    @Override
    public final SelectedRestaurantState getDataOrNull() {
        return null;
    }

    @Override
    public final DeliveryTarget getDeliveryTarget() {
        return RestaurantStateHelper.getDeliveryTarget(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality depends on the type alone, because the type has no fields.
        if (!(other instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final SelectedRestaurantState getData() {
        return (SelectedRestaurantState) (Object) this;
    }

    @Override
    public final int hashCode() {
        return 433855733;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
