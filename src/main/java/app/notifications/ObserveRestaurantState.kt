/*
 * Joins restaurant state with client state and runs NotificationEffect on each joined value;
 * onClick starts it once no unseen important messages remain.
 */
package app.notifications

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

internal class ObserveRestaurantState(private val component: OrderButtonComponentImpl) {
        @Suppress("UNCHECKED_CAST")
        suspend operator fun invoke() =
            combine(
                component.restaurantStore.state,
                component.clientStateStore.state,
                RestaurantStateCombiner(component, null) as suspend (RestaurantStore.State, ClientStateStore.State) -> sd.i_2,
            ).collectLatest(NotificationEffect(component, null) as suspend (sd.i_2) -> Unit)
    }
