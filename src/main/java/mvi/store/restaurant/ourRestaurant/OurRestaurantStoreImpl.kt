package mvi.store.restaurant.ourRestaurant

import feature.restaurant.ourRestaurants.domain.OurRestaurantsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.Failure
import model.Success
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import restaurants.RestaurantsResult
import storestate.Loading
import storestate.StoreState

class OurRestaurantStoreImpl(
    val restaurantStore: RestaurantStore,
    private val ourRestaurantsRepository: OurRestaurantsRepository,
) : OurRestaurantsStore {
    override val state = MutableStateFlow<StoreState>(Loading)

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun accept(intent: OurRestaurantsStore.Intent) {
        when (intent) {
            OurRestaurantsLoadIntent -> scope.launch {
                // Loading shows only when nothing was loaded yet; a reload keeps the halls shown.
                if (state.value !is storestate.Success<*>) state.value = Loading
                state.value = when (val result = withContext(Dispatchers.IO) { ourRestaurantsRepository.getRestaurants() }) {
                    is Success -> storestate.Success(RestaurantsResult(result.data))
                    is Failure -> storestate.Failure(result.message.orEmpty())
                }
            }
        }
    }
}
