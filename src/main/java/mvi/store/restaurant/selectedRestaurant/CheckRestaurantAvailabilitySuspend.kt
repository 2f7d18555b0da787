/*
 * Refreshes the delivery targets of the currently selected restaurant and reports through a
 * one-shot effect whether payment may proceed. State changes, and the effect carries true, only
 * when the load succeeds while the state is Data and holds a selection; every other path emits
 * false and leaves state untouched.
 */
package mvi.store.restaurant.selectedRestaurant

import deliveryinfo.RestaurantDeliveryInfo
import kotlinx.coroutines.flow.update
import module.common.utils.RResult

class CheckRestaurantAvailabilitySuspend(private val store: RestaurantStoreImpl) {
    suspend fun check() {
        // Check for delivery targets availability.
        when (val deliveryTargetsResult = store.restaurantRepository.loadDeliveryTargets()) {
            is RResult.Success -> {
                if (store.state.value is RestaurantStore.State.Data && store.state.value.data.selected != null) {
                    store.mutableState.update { currentState ->
                        val selected = currentState.data.selected!!
                        // Rebuilds the selection with only deliveryTargets replaced; restaurant,
                        // terminals, dalleMex and settings carry over from the current selection.
                        currentState.data.copy(
                            selected = RestaurantDeliveryInfo(
                                restaurant = selected.restaurant,
                                deliveryTargets = deliveryTargetsResult.value,
                                terminals = selected.terminals,
                                dalleMex = selected.dalleMex,
                                settings = selected.settings,
                            ),
                        )
                    }
                    // Emitted after the state update, so a collector reacting to true already sees
                    // the refreshed targets in state.
                    store.mutableEffects.emit(UpdateDeliveryTargetsResult(canProceedToPayment = true))
                } else {
                    store.mutableEffects.emit(UpdateDeliveryTargetsResult(canProceedToPayment = false))
                }
            }

            is RResult.Failure -> {
                // A load failure keeps the current selection as it was, including its previous
                // delivery targets.
                store.mutableEffects.emit(UpdateDeliveryTargetsResult(canProceedToPayment = false))
            }
        }
    }
}
