package app.menu.page

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

/** The menu page follows the chosen restaurant: loading while it loads, then its content. */
class RestaurantCollector(private val host: DefaultMenuPageComponent) : FlowCollector<RestaurantStore.State> {
    override suspend fun emit(value: RestaurantStore.State) {
        host.updateState { if (value.isLoading) MenuPageState else MenuPageContentState(value.dataOrNull) }
    }
}
