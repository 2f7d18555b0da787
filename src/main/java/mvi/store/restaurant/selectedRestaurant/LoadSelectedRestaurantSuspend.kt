/*
 * Switches the selected restaurant to restaurantId and fills in its delivery details. load stores
 * the choice in the repository and announces it on the event bus, then fetches delivery targets,
 * dalleMex, terminals and settings in turn. The first failure it checks replaces the whole state
 * with Error. Only when all succeed is the Data state updated and SelectedRestaurantLoaded
 * emitted.
 */
package mvi.store.restaurant.selectedRestaurant

import deliveryinfo.RestaurantDeliveryInfo
import events.RestaurantChangedEvent
import kotlinx.coroutines.flow.update
import module.common.utils.RResult

class LoadSelectedRestaurantSuspend(private val store: RestaurantStoreImpl, private val restaurantId: String) {
    suspend fun load() {
        if (store.state.value !is RestaurantStore.State.Data) return
        // Choosing the restaurant that is already selected does nothing: no repository writes, no
        // event and no reload.
        if (store.state.value.data.selected?.restaurant?.id == restaurantId) return
        // An id missing from the loaded restaurants map ends the call quietly, before any side
        // effect.
        val restaurant = (store.state.value as RestaurantStore.State.Data).restaurants[restaurantId] ?: return

        // Update selected restaurant.
        store.restaurantRepository.apply {
            // Selection and caching happen before any detail load, so they stay in place even when
            // a later load fails and the state turns to Error.
            selectRestaurant(restaurantId)
            cacheRestaurant(restaurant = restaurant)
        }
        store.restaurantChangeEventBus.publish(
            event = RestaurantChangedEvent(id = restaurant.id, label = restaurant.label),
        )
        val deliveryTargetsResult = store.restaurantRepository.loadDeliveryTargets()
        if (deliveryTargetsResult is RResult.Failure) {
            store.mutableState.update { RestaurantStore.State.Error(message = deliveryTargetsResult.message) }
            return
        }

        // Load remaining restaurant details.
        val dalleMexResult = store.dalleMexRepository.getDalleMex()
        // Both are fetched before either is checked; when both fail, the dalleMex message wins
        // because it is tested first.
        val terminalsResult = store.pickupTerminalsRepository.getTerminals()
        if (dalleMexResult is RResult.Failure) {
            store.mutableState.update { RestaurantStore.State.Error(message = dalleMexResult.message) }
            return
        }
        if (terminalsResult is RResult.Failure) {
            store.mutableState.update { RestaurantStore.State.Error(message = terminalsResult.message) }
            return
        }

        // Load restaurant settings.
        val settingsResult = store.restaurantSettingsRepository.getSettings()
        // A settings failure sets an error state, like the other failures above.
        if (settingsResult is RResult.Failure) {
            store.mutableState.update { RestaurantStore.State.Error(message = settingsResult.message) }
            return
        }

        // Update state.
        (store.mutableState.value as? RestaurantStore.State.Data)?.let { currentState ->
            store.mutableState.update {
                // The casts below hold because every Failure has already returned; if the state is
                // no longer Data, nothing is written and no effect is emitted.
                currentState.copy(
                    isLoading = false,
                    selected = RestaurantDeliveryInfo(
                        restaurant = restaurant,
                        deliveryTargets = (deliveryTargetsResult as RResult.Success).value,
                        terminals = (terminalsResult as RResult.Success).value,
                        dalleMex = (dalleMexResult as RResult.Success).value,
                        settings = (settingsResult as RResult.Success).value,
                    ),
                )
            }
            // Sent only after the new selection is in state.
            store.mutableEffects.emit(SelectedRestaurantLoaded)
        }
    }
}
