package app.searchresult

import app.nomenclature.OptionImpl
import picture.Picture

/** The search's result as the screen shows it. */
data class SearchResult(val items: List<SearchResultItem>)

data class SearchResultItem(
    val id: String,
    val storeId: String,
    val count: Int,
    val rating: Double?,
    val closestProduct: String?,
    val image: Picture,
    val attributes: Map<String, List<OptionImpl>>?,
)
