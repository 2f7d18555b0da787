package restaurant

import arora.multiplatform.components.restaurantSelect.Data
import arora.multiplatform.components.restaurantSelect.Error
import arora.multiplatform.components.restaurantSelect.RestaurantSelectComponent
import arora.multiplatform.components.restaurantSelect.RestaurantSelectComponentImpl
import arora.multiplatform.components.restaurantSelect.filterRestaurants
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.FlowCollector
import models.RestaurantItem
import mvi.store.restaurant.selectedRestaurant.ErrorState
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.selectedRestaurant.SelectedRestaurantState
import org.koin.core.component.get
import arora.multiplatform.components.restaurantSelect.LoadingState as SelectLoading

/**
 * Turns each restaurant store state into what the restaurant choice shows and hands it to
 * [downstream]. [mode] names the screen (13: the restaurant choice, the one the code uses). The list
 * keeps the search the screen shows at that moment.
 */
internal class RestaurantCollectorAdapter(
    @Suppress("UNUSED_PARAMETER") mode: Int,
    private val downstream: FlowCollector<RestaurantSelectComponent.Model>,
    private val component: RestaurantSelectComponentImpl,
) : FlowCollector<RestaurantStore.State> {

    override suspend fun emit(value: RestaurantStore.State) {
        val shown = component.restaurantsState.value as? Data
        val model = when (value) {
            is SelectedRestaurantState -> Data(
                restaurants = filterRestaurants(value, shown?.searchText.orEmpty()),
                activeRestaurant = value.value?.let { RestaurantItem(it.id, it.name) },
                showSearch = shown?.showSearch ?: false,
                searchText = shown?.searchText.orEmpty(),
            )
            is ErrorState -> component.get<LocalizationProvider>().strings.restaurantSelect.let {
                Error(message = value.message ?: it.errorMessage, retryButton = it.retryButton)
            }
            else -> SelectLoading
        }
        downstream.emit(model)
    }
}
