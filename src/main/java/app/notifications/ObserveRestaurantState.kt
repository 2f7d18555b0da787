package app.notifications

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal class ObserveRestaurantState(private val component: OrderButtonComponentImpl) {
        /**
         * Emits whenever either store changes. collectLatest cancels an unfinished effect when a
         * newer combined value arrives.
         */
        suspend operator fun invoke() =
            combine(
                component.restaurantStore.state,
                component.clientStateStore.state,
                RestaurantStateCombiner(component),
            ).collectLatest(NotificationEffect(component))
    }
