/*
 * Handles restaurant store effects, and only a delivery-target update result does anything. On
 * success it starts a new coroutine in the presenter's scope that observes store state, and keeps
 * its job in pendingFormJob. On failure it dispatches an editor state change instead.
 */
package address.editor

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import mvi.store.restaurant.selectedRestaurant.ClearEffect
import mvi.store.restaurant.selectedRestaurant.LoadingEffect
import mvi.store.restaurant.selectedRestaurant.NoneEffect
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.selectedRestaurant.UpdateDeliveryTargetsResult

class RestaurantEffectCollector(
    private val presenter: AddressEditor,
) : FlowCollector<RestaurantStore.Effect> {
    override suspend fun emit(value: RestaurantStore.Effect) {
        when (value) {
            is LoadingEffect,
            NoneEffect,
            is ClearEffect,
            -> Unit
            is UpdateDeliveryTargetsResult -> {
                // The previous job is cancelled first, so a repeated result does not leave the
                // earlier observer collecting alongside the new one.
                presenter.pendingFormJob?.cancel()
                if (value.isSuccess) {
                    val scope = presenter.scope
                    presenter.pendingFormJob = scope.launch {
                        ObserveRestaurantStateCoroutine(presenter).invoke()
                    }
                } else {
                    presenter.dispatch(EditorStateFunction(presenter, 1))
                }
            }
        }
    }
}
