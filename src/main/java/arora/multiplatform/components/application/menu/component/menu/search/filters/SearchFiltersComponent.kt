package arora.multiplatform.components.application.menu.component.menu.search.filters

import app.nomenclature.search.FilterItem
import com.arkivanov.decompose.value.Value
import model.SearchFiltersState

/** The search's filters: a found product opened by its kind and id (SearchFiltersComponentImpl). */
interface SearchFiltersComponent {
    fun applyFilter(position: Int, productId: String)

    /** The filters panel's state: the filters to choose from and the chosen ones. */
    val state: Value<SearchFiltersState>

    fun selectFilter(filter: FilterItem)

    fun deselectFilter(filter: FilterItem)

    /** Drops the chosen filters. */
    fun reset()
}
