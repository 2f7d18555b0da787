/*
 * Screen state for search results; searchResult defaults to empty and error to null, while loading
 * must always be given.
 */
package app.search

data class SearchModel(
    val searchText: String,
    val searchResult: List<Product2> = emptyList(),
    val error: String? = null,
    val loading: Boolean
) {
    override fun toString(): String =
        "Model(searchText=$searchText, searchResult=$searchResult, error=$error, loading=$loading)"
}
