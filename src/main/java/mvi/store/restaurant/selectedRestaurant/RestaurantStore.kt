package mvi.store.restaurant.selectedRestaurant

import delivery.DeliveryTarget
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The chain's restaurants and the one the user works with. It starts in [LoadingState]; [StartIntent]
 * loads the list and the saved choice into a [SelectedRestaurantState], or an [ErrorState].
 */
interface RestaurantStore {
    val state: StateFlow<State>
    val effects: SharedFlow<Effect>

    fun dispatch(intent: Intent)

    interface State {
        /** Loading, or refreshing a loaded state. */
        val isLoading: Boolean

        /** The loaded state, or null while loading or failed. */
        val dataOrNull: SelectedRestaurantState?

        val deliveryTarget: DeliveryTarget?

        /** The loaded state; only a [SelectedRestaurantState] has one, any other state throws. */
        val data: SelectedRestaurantState

        /** The chosen restaurant's delivery info, null until loaded. */
        val restaurant: restaurantdata.RestaurantDeliveryInfo? get() = dataOrNull?.restaurant

        /** The loaded state once a restaurant is chosen, else null. */
        fun selectedRestaurant(): SelectedRestaurantState? = dataOrNull?.takeIf { it.value != null }
    }

    interface Intent

    interface Effect
}

fun RestaurantStore.State.getDeliveryTarget(): DeliveryTarget? = RestaurantStateHelper.getDeliveryTarget(this)

fun RestaurantStore.State.isLoadingOrRefresh(): Boolean = RestaurantStateHelper.isLoadingOrRefreshing(this)
