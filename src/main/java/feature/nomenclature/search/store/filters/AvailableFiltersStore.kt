package feature.nomenclature.search.store.filters

import app.nomenclature.search.FilterItem
import app.nomenclature.search.SearchFilter
import feature.restaurant.ourRestaurants.domain.OurRestaurantsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import model.Success

/**
 * The filters that the search offers: the chain's restaurants, which [init] loads; [clearFilters]
 * drops the chosen ones.
 */
class AvailableFiltersStore(private val restaurantsRepository: OurRestaurantsRepository) {
    /** The restaurants to choose from ([filters]), the store's [filter], and whether the filters were cleared. */
    data class State(
        val filters: List<FilterItem>? = null,
        val filter: SearchFilter? = null,
        val filtersCleared: Boolean = false,
    )

    private val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState

    suspend fun init() {
        val result = restaurantsRepository.getRestaurants()
        if (result is Success) mutableState.update { state -> state.copy(filters = result.data.map { FilterItem(it.id, it.name) }) }
    }

    fun clearFilters() = mutableState.update { it.copy(filter = null, filtersCleared = true) }
}
