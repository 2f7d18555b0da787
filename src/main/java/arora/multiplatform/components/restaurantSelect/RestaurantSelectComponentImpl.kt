/*
 * Drives the restaurant picker. On creation it launches a coroutine in a component scope that
 * collects the restaurant store's state through an adapter. UI calls either edit the local search
 * fields in place or dispatch actions to the store. Selecting calls onFinished before dispatching
 * the chosen id, and clearing resets the local search fields before dispatching its action.
 */
package arora.multiplatform.components.restaurantSelect

import app.model.product.SortComparator
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.value.update
import app.productdetails4.AppGraph
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
import models.RestaurantItem
import models.RestaurantLabels
import mvi.store.restaurant.selectedRestaurant.ClearSearchAction
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.selectedRestaurant.SelectRestaurantAction
import mvi.store.restaurant.selectedRestaurant.SelectedRestaurantState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import restaurant.RestaurantCollectorAdapter

class RestaurantSelectComponentImpl(
    private val componentContext: ComponentContext,
    private val onFinished: () -> Unit,
    internal val restaurantStore: RestaurantStore,
) : RestaurantSelectComponent, ComponentContext by componentContext, KoinComponent {

    private val scope = AppGraph.componentScope(this)
    private val _restaurantsState =
        MutableValue<RestaurantSelectComponent.Model>(IdleState)
    override val restaurantsState: Value<RestaurantSelectComponent.Model> = _restaurantsState
    /**
     * The very same MutableValue as _restaurantsState, exposed as a plain JVM field.
     */
    @JvmField internal val searchQueue = _restaurantsState
    private val localizationProvider by inject<LocalizationProvider>()
    /**
     * Labels are read once at construction, so LocalizationProvider must already be resolvable
     * through Koin when this component is created.
     */
    override val model = with(localizationProvider) {
        RestaurantLabels(
            backIcon = strings.restaurantSelect.backIcon,
            nothingSelected = strings.restaurantSelect.nothingSelected,
            searchHint = strings.restaurantSelect.searchHint,
            activeLabel = strings.restaurantSelect.activeLabel,
            closedLabel = strings.restaurantSelect.closedLabel,
            cancel = strings.restaurantSelect.cancel,
            closeIcon = strings.restaurantSelect.closeIcon,
            arrowIcon = strings.restaurantSelect.arrowIcon,
        )
    }

    init {
        scope.launch {
            // Collection lasts as long as the scope. The adapter receives this component both
            // directly and wrapped in RestaurantSelectCollector.
            restaurantStore.state.collect(
                RestaurantCollectorAdapter(
                    13,
                    RestaurantSelectCollector(
                        this@RestaurantSelectComponentImpl,
                    ),
                    this@RestaurantSelectComponentImpl,
                )
            )
        }
    }

    override fun selectRestaurant(restaurant: RestaurantItem) {
        onFinished()
        val selectAction = SelectRestaurantAction(restaurant.id)
        restaurantStore.dispatch(selectAction)
    }

    override fun updateSearchText(searchText: String) {
        // Any Model other than Data is returned unchanged, so text typed before Data arrives is
        // dropped.
        _restaurantsState.update {
            (it as? Data)?.copy(
                searchText = searchText,
            ) ?: it
        }
    }

    override fun clearSearch() {
        _restaurantsState.update {
            (it as? Data)?.copy(
                searchText = "",
                showSearch = false,
            ) ?: it
        }
        val clearSearchAction = ClearSearchAction()
        restaurantStore.dispatch(clearSearchAction)
    }

}

/**
 * A query with non-blank text keeps names containing it, matched case-sensitively, and a blank
 * query keeps all restaurants. Unavailable ones are then dropped, and the rest are sorted with
 * SortComparator(26) and reduced to id and name. Example: query "Pi" keeps "Pizza" but not
 * "pizza", while query " " keeps both.
 */
internal fun filterRestaurants(
    restaurantState: SelectedRestaurantState,
    query: String,
): ArrayList<RestaurantItem> {
    return (if (query.isNotBlank()) restaurantState.restaurants.values.filter {
        it.name.contains(query)
    } else {
        restaurantState.restaurants.values
    }).filter { it.isAvailable }
        .sortedWith(SortComparator(26))
        .mapTo(ArrayList()) { RestaurantItem(it.id, it.name) }
}
