package arora.multiplatform.components.application.menu.component.menu.search

import i9.SearchStrings

/** The menu's search by name: the typed text, its clearing, the texts it shows and opening a found product. */
interface SearchComponent {
    val results: SearchStrings

    fun onQueryChanged(searchText: String)
    fun clearQuery()
    fun applyFilter(apiType: Int, productId: String)
}
