/*
 * Effect that carries only whether a delivery-target update succeeded; equality, hash and text
 * form all follow that one flag.
 */
package mvi.store.restaurant.selectedRestaurant;

public final class UpdateDeliveryTargetsResult implements RestaurantStore.Effect {
    public final boolean isSuccess;

    public UpdateDeliveryTargetsResult(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateDeliveryTargetsResult)) {
            return false;
        }
        UpdateDeliveryTargetsResult result = (UpdateDeliveryTargetsResult) other;
        return isSuccess == result.isSuccess;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isSuccess);
    }

    @Override
    public final String toString() {
        // For example, a successful result prints as UpdateDeliveryTargetsResult(isSuccess=true).
        return new StringBuilder("UpdateDeliveryTargetsResult(isSuccess=").append(isSuccess).append(")").toString();
    }
}
