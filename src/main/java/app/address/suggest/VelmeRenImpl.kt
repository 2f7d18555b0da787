/*
 * Drives the address search screen. onQueryChanged marks the state as loading and emits the query
 * into queryFlow, and init collects that flow after a debounce. updateSuggests then cancels any
 * earlier search, queries the repository and dispatches either the results or an ErrorState. State
 * starts as InitialState, and clearSuggests replaces it with an empty SuggestsData, which is the
 * only state that accepts input. Picking a house suggest searches by its query and passes
 * non-empty results to onSuggests.
 */
package app.address.suggest

import map.address.YandexMapAddress
import address.AddressSuggest
import map.address.DeliveryPoint
import address.HouseKind
import map.address.SearchScope
import address.StreetKind
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.velmeRen.VelmeRenComponent
import base.BaseComponent
import com.arkivanov.decompose.ComponentContext
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import app.lifecycle.SearchLogger
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.component.inject
import map.delivery.SearchRepository
import kotlin.math.absoluteValue

@OptIn(FlowPreview::class)
internal class VelmeRenImpl(
    componentContext: ComponentContext,
    private val onSuggests: (List<YandexMapAddress>) -> Any?,
    private val suggestRepository: SearchRepository?,
    internal val initialQuery: String?,
    private val onDismiss: () -> Unit,
) : BaseComponent(
    componentContext = componentContext,
    initialModel = InitialState,
), VelmeRenComponent {

    /**
     * Resolved lazily, but first read by the bounds initializer while the object is being
     * constructed.
     */
    private val restaurantStore: RestaurantStore by inject()

    // Bounding box over all points of the enabled zones of the active delivery groups
    private val bounds: SearchScope = restaurantStore.state.value.selectedRestaurant()?.restaurant?.let {
        val groups = it.points
            .filter { group -> group.active }

        // Starting at opposite infinities lets the first valid point set both the min and the max;
        // if no point passes the filter, minX stays positive infinity.
        var minX = Double.POSITIVE_INFINITY
        var maxX = Double.NEGATIVE_INFINITY
        var maxY = Double.NEGATIVE_INFINITY
        var minY = Double.POSITIVE_INFINITY

        groups
            .flatMap { group ->
                group.zones
                    .filter { zone -> zone.enabled }
            }
            .forEach { zone ->
                zone.polygon.forEach { (latitude, longitude) ->
                    val x = longitude.takeIf { coordinate -> coordinate in -180.0..180.0 }
                    // Both coordinates must lie in -180..180, and a point failing either check is
                    // skipped entirely.
                    val y = latitude.takeIf { coordinate -> coordinate in -180.0..180.0 }

                    if (x != null && y != null) {
                        if (x < minX) {
                            minX = x
                        }
                        if (x > maxX) {
                            maxX = x
                        }
                        if (y < minY) {
                            minY = y
                        }
                        if (y > maxY) {
                            maxY = y
                        }
                    }
                }
            }

        // minX is finite only if some point passed the filter; otherwise the block yields null and
        // the !! throws during construction, as it also does with no selected restaurant. Example:
        // points (lat 55.7, lon 37.6) and (55.8, 37.4) give a scope from (37.4, 55.7) to (37.6,
        // 55.8).
        if (minX.absoluteValue <= Double.MAX_VALUE) {
            SearchScope(DeliveryPoint(minX, minY), DeliveryPoint(maxX, maxY))
        } else {
            null
        }
    }!!

    /**
     * Throws during construction if there is no selected restaurant or no region code.
     */
    private val regionCode = restaurantStore.state.value.selectedRestaurant()?.restaurant?.restaurant?.regionCode!!

    private val localizationProvider: LocalizationProvider by inject()

    /**
     * replay = 1 keeps the latest query, so the collector launched in init still gets a query
     * emitted before it subscribes.
     */
    private val queryFlow = MutableSharedFlow<String>(replay = 1)

    /**
     * The search in flight; it is cancelled before the next one starts.
     */
    private var suggestJob: Job? = null

    private val localization = Localization(
        title = localizationProvider.strings.maps.searchAddress,
        searchNoResults = localizationProvider.strings.mapsSearch.searchNoResults,
        searchHelperText = localizationProvider.strings.mapsSearch.searchHelperText,
        searchPlaceholder = localizationProvider.strings.maps.searchAddress,
    )

    init {
        // A search runs only after 300 ms with no new query, so typing "abc" quickly searches
        // once, for "abc".
        scope.launch {
            queryFlow
                .debounce(DEBOUNCE_TIME_MILLS)
                .collect { searchText ->
                    updateSuggests(searchText)
                }
        }
        // Until this dispatch runs, onQueryChanged ignores input.
        clearSuggests()
    }

    override fun onQueryChanged(searchText: String) {
        // Input is dropped unless the state is SuggestsData, for example while an ErrorState is
        // shown.
        state.value
            .takeIf {
                it is SuggestsData
            }
            ?.apply {
                // The typed text and the loading flag show at once; only the search waits for the
                // debounce.
                dispatch { (it as SuggestsData).copy(searchText = searchText, loading = true) }
                queryFlow.tryEmit(searchText)
            }
    }

    override fun selectSuggest(suggest: AddressSuggest) {
        when (suggest.kind) {
            // A street suggest reruns the search with its full text, and a null fullText does
            // nothing.
            StreetKind -> {
                suggest.fullText?.apply {
                    onQueryChanged(searchText = this)
                }
            }
            // A house suggest searches once by its query. Empty results change nothing, failures
            // are only logged, and a null query only prints.
            HouseKind -> {
                suggest
                    .query
                    ?.let { query ->
                        scope.launch {
                            try {
                                // A null repository throws inside the try, so it is logged like
                                // any other search failure.
                                val suggests = suggestRepository!!
                                    .searchByText(query).orEmpty()
                                if (suggests.isNotEmpty()) {
                                    onSuggests(suggests.toList())
                                }
                            } catch (e: Throwable) {
                                SearchLogger.e { e.toString() }
                            }
                        }
                    }
                    ?: println("onSuggestClick search by searchText")
            }
        }
    }

    /**
     * Returns the screen texts, not search results.
     */
    override val suggests: Localization get() = localization

    override fun clearSuggests() {
        scope.launch {
            // Replaces any current state, errors included, with empty results and initialQuery as
            // the text (empty when null).
            dispatch {
                SuggestsData(
                    suggests = emptyList(),
                    searchText = initialQuery.orEmpty(),
                    loading = false,
                    showEmptyResultError = false,
                )
            }
        }
    }

    private fun updateSuggests(searchText: String) {
        // Stops an older, slower response from overwriting a newer one.
        suggestJob?.cancel()
        suggestJob = scope.launch {
            try {
                val suggests = suggestRepository!!.searchAddresses(searchText = searchText)
                // If the job was cancelled while the search returned, this stops it before
                // dispatch.
                ensureActive()
                // Mode 1 sets showEmptyResultError when no suggests come back.
                dispatch(SuggestsMapper(1, suggests))
            } catch (e: CancellationException) {
                // Rethrown so a cancelled search ends quietly instead of showing an error.
                throw e
            } catch (e: Throwable) {
                // Replaces the state with ErrorState, which blocks further input until
                // clearSuggests runs.
                dispatch { ErrorMapper(0, e)(it) as SuggestsState }
            }
        }
    }

    override fun retry() {
        // Runs no search; it only calls onDismiss.
        onDismiss()
    }

    companion object {
        /**
         * Quiet period, in milliseconds, that queryFlow waits for before a search.
         */
        private const val DEBOUNCE_TIME_MILLS = 300L
    }
}
