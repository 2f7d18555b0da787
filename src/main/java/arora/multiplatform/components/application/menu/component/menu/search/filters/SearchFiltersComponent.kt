package arora.multiplatform.components.application.menu.component.menu.search.filters

/** The search's filters: a found product opened by its kind and id (SearchFiltersComponentImpl). */
interface SearchFiltersComponent {
    fun applyFilter(position: Int, productId: String)
}
