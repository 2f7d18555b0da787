package mvi.store.restaurant.selectedRestaurant

import delivery.DeliveryTarget
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import restaurantdata.RestaurantDeliveryInfo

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

        /** The chosen restaurant's points and zones, or null while none is loaded. */
        val restaurant: RestaurantDeliveryInfo? get() = dataOrNull?.restaurant

        val deliveryTarget: DeliveryTarget?

        /** The loaded state; only a [SelectedRestaurantState] has one, any other state throws. */
        val data: SelectedRestaurantState

        /** The loaded state once a restaurant is chosen, else null. */
        fun selectedRestaurant(): SelectedRestaurantState? = dataOrNull?.takeIf { it.value != null }
    }

    interface Intent

    interface Effect
}

fun RestaurantStore.State.getDeliveryTarget(): DeliveryTarget? = RestaurantStateHelper.getDeliveryTarget(this)

fun RestaurantStore.State.isLoadingOrRefresh(): Boolean = RestaurantStateHelper.isLoadingOrRefreshing(this)
