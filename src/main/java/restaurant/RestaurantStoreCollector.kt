package restaurant

import arora.multiplatform.components.restaurantSelect.Data
import arora.multiplatform.components.restaurantSelect.Error
import arora.multiplatform.components.restaurantSelect.RestaurantSelectComponentImpl
import arora.multiplatform.components.restaurantSelect.filterRestaurants
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.FlowCollector
import models.RestaurantItem
import mvi.store.restaurant.ourRestaurant.RestaurantStore2
import mvi.store.restaurant.selectedRestaurant.ErrorState
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.selectedRestaurant.SelectedRestaurantState
import org.koin.core.component.get
import arora.multiplatform.components.restaurantSelect.LoadingState as SelectLoading

/** The collector under the name the restaurant choice gives it (kind 13). */
internal typealias RestaurantCollectorAdapter = RestaurantStoreCollector

/**
 * Turns each restaurant store state into what [owner] needs and hands it to [downstream], by kind.
 * 0: the our-restaurants store ([owner], a [RestaurantStore2]) loads its halls again each time
 * another restaurant is chosen, and hands on the halls' state. 13: what the restaurant choice
 * ([owner], a [RestaurantSelectComponentImpl]) shows; the list keeps the search the screen shows
 * at that moment.
 */
internal class RestaurantStoreCollector(
    private val kind: Int,
    private val downstream: FlowCollector<Any?>,
    private val owner: Any,
) : FlowCollector<RestaurantStore.State> {

    /** Kind 0: the restaurant whose halls were loaded last. */
    private var loadedFor: String? = null

    override suspend fun emit(value: RestaurantStore.State) {
        if (kind == 0) {
            val chosen = (value as? SelectedRestaurantState)?.value?.id ?: return
            if (chosen == loadedFor) return
            loadedFor = chosen
            downstream.emit((owner as RestaurantStore2).fetchState())
            return
        }
        val component = owner as RestaurantSelectComponentImpl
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
