/*
 * A failed restaurant load as a RestaurantStore state, with no data, no delivery target and no
 * loading.
 */
package mvi.store.restaurant.selectedRestaurant

import delivery.DeliveryTarget

/** The restaurants could not be loaded; [message] says why. */
data class ErrorState(val message: String?) : RestaurantStore.State {
    override val isLoading: Boolean get() = false
    override val dataOrNull: SelectedRestaurantState? get() = null
    override val deliveryTarget: DeliveryTarget? get() = null
    /**
     * Reading data throws; callers that may meet an error state read dataOrNull instead.
     */
    override val data: SelectedRestaurantState get() = throw IllegalStateException("No restaurant data: $this")
}

typealias RestaurantError = ErrorState
typealias RestaurantFailedState = ErrorState
