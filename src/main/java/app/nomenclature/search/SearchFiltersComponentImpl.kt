/*
 * Builds the search-filters screen state from three stores and from local selection edits. In
 * init, one coroutine initializes the available-filters store and copies its filter list into
 * filtersStateHolder. A second coroutine combines the search, page-menu and available-filters
 * states into a single searchFilter. selectFilter and deselectFilter edit the restaurants list of
 * that searchFilter, reset clears it and asks the store to clear, and applyFilter only navigates.
 * Every combine emission rewrites searchFilter, so a later store update replaces any local
 * selection.
 */
package app.nomenclature.search

import app.di.AppGraph
import arora.multiplatform.components.application.menu.component.menu.search.filters.SearchFiltersComponent
import arora.multiplatform.utils.navigation.NavigationCoordinator
import arora.multiplatform.utils.navigation.ProductScreen
import com.arkivanov.decompose.ComponentContext
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import com.google.crypto.tink.internal.v_2
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import feature.nomenclature.menu.pageMenu.store.SinglePageMenuStore
import feature.nomenclature.search.store.filters.AvailableFiltersStore
import feature.nomenclature.search.store.search.SearchStore
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SearchFiltersComponentImpl(
    private val componentContext: ComponentContext
) : SearchFiltersComponent, ComponentContext by componentContext, KoinComponent {

    private val localizationProvider: LocalizationProvider by inject()
    private val configurationProvider: ConfigurationProvider by inject()

    /**
     * This depends on localizationProvider being declared above it, because property initializers
     * run in declaration order.
     */
    private val configuration = localizationProvider.strings.search

    /**
     * The starting value holds isLoading true and the search strings. availableFilters and
     * searchFilter are filled in later by the collectors in init.
     */
    private val filtersStateHolder = u_2.h(AppSettingsDto(configuration = configuration, isLoading = true))

    /**
     * state is the holder object itself, so callers see every update made to filtersStateHolder.
     */
    override val state = filtersStateHolder

    private val scope = AppGraph.scope(this)

    private val configProvider: ConfigurationProvider by inject()
    private val availableFiltersStore: AvailableFiltersStore by inject()
    private val searchStore: SearchStore by inject()
    private val singlePageMenuStore: SinglePageMenuStore by inject()

    init {
        scope.launch {
            // Inside this coroutine, init() runs before collection begins.
            availableFiltersStore.init()
            availableFiltersStore.state
                .collect { filtersState ->
                    v_2.L(filtersStateHolder) { it.copy(availableFilters = filtersState.filters) }
                }
        }

        // The first updated filter wins: search, then cleared filters, then page menu, then available filters.
        scope.launch {
            combine(
                searchStore.state,
                singlePageMenuStore.state,
                availableFiltersStore.state
            ) { s, o, a ->
                (s.filter as? FilterUpdated)?.let { return@combine it }
                // Example: if the search filter is not FilterUpdated and filtersCleared is true,
                // the result is NoFilters even when the page menu holds a FilterUpdated, so the
                // page menu is checked only when nothing has been cleared.
                if (a.filtersCleared) return@combine NoFilters
                (o.filter as? FilterUpdated)?.let { return@combine it }
                (a.filter as? FilterUpdated) ?: NoFilters
            }
                .collect { filter ->
                    v_2.L(filtersStateHolder) { it.copy(searchFilter = filter) }
                }
        }
    }

    /**
     * The filter state is left untouched; position and productId go straight into ProductScreen.
     */
    override fun applyFilter(position: Int, productId: String) {
        NavigationCoordinator.navigate(
            ProductScreen(position, productId)
        )
    }

    /**
     * From NoFilters this builds a FilterState holding only this restaurant. From a FilterState it
     * appends the item, treating null restaurants as empty and keeping duplicates, so selecting X
     * twice gives [X, X]. Any other searchFilter, null included, is left as it is.
     */
    override fun selectFilter(filter: FilterItem) {
        v_2.L(filtersStateHolder) { current ->
            when (current.searchFilter) {
                is NoFilters -> current.copy(
                    searchFilter = FilterState(
                        cities = emptyList(),
                        products = emptyList(),
                        restaurants = listOf(filter)
                    )
                )
                is FilterState -> {
                    val f = current.searchFilter
                    val updated = (f.restaurants ?: emptyList()) + filter
                    current.copy(searchFilter = f.copy(restaurants = updated))
                }
                else -> current
            }
        }
    }

    /**
     * The store clear is launched asynchronously, while searchFilter becomes null at once. A later
     * combine emission with filtersCleared then writes NoFilters, unless the search state holds a
     * FilterUpdated.
     */
    override fun reset() {
        scope.launch { availableFiltersStore.clearFilters() }
        v_2.L(filtersStateHolder) { it.copy(searchFilter = null) }
    }

    /**
     * Every equal item is removed, so taking X from [X, X, Y] gives [Y]. Removing the last item
     * leaves an empty list, not NoFilters, and NoFilters or null are left unchanged.
     */
    override fun deselectFilter(filter: FilterItem) {
        v_2.L(filtersStateHolder) { current ->
            when (current.searchFilter) {
                is NoFilters -> current
                is FilterState -> {
                    val f = current.searchFilter
                    val updated = (f.restaurants ?: emptyList()).filter { it != filter }
                    current.copy(searchFilter = f.copy(restaurants = updated))
                }
                else -> current
            }
        }
    }
}
