package app.nomenclature.search

import i9.SearchStrings

/** A filter that the search panel offers (a restaurant): its [id], its [label], and whether it is [selected]. */
data class FilterItem(val id: String, val label: String, val selected: Boolean = false)

/** The search's filter: none, the chosen ones, or one that a store updated. */
sealed interface SearchFilter

/** No filter is chosen. */
data object NoFilters : SearchFilter

/** The chosen filters by kind. */
data class FilterState(
    val cities: List<FilterItem>?,
    val products: List<FilterItem>?,
    val restaurants: List<FilterItem>?,
) : SearchFilter

/** A filter that a store set ([filter]: the chosen ones). */
data class FilterUpdated(val filter: FilterState) : SearchFilter

/** A found product as the filters panel lists it; a tap opens the product of [apiType] and [productId]. */
data class FilterResult(
    val title: String,
    val imageUrl: String?,
    val subtitle: String?,
    val footer: String?,
    val detail: String?,
    val selectedDetail: String?,
    val isSelected: Boolean,
    val tag: String?,
    val apiType: Int,
    val productId: String,
)

/**
 * The search filters panel's state (SearchFiltersComponentImpl's; the panel reads it as
 * model.SearchFiltersState): the search's texts, the filters to choose from and the chosen ones.
 */
data class AppSettingsDto(
    val configuration: SearchStrings,
    val isLoading: Boolean,
    val availableFilters: List<FilterItem>? = null,
    val searchFilter: SearchFilter? = null,
) {
    val texts: SearchStrings get() = configuration

    /** The chosen restaurants. */
    val selectedPrimary: List<FilterItem>? get() = (searchFilter as? FilterState)?.restaurants

    /** The chosen products. */
    val selectedSecondary: List<FilterItem>? get() = (searchFilter as? FilterState)?.products

    /** The restaurants still to choose (a tap chooses one). */
    val primaryFilters: List<FilterItem>?
        get() = availableFilters?.filter { item -> selectedPrimary.orEmpty().none { it.id == item.id } }

    /** The chosen restaurants as they were chosen, so that a tap takes that one back. */
    val secondaryFilters: List<FilterItem>? get() = selectedPrimary

    val showSecondaryFilters: Boolean get() = !selectedPrimary.isNullOrEmpty()

    /** This state holds no found products: the search screen lists them. */
    val showResults: Boolean get() = false

    val results: List<FilterResult> get() = emptyList()
}
