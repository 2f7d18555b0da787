package app.search

import dto.OptionDto

/** The search's found [items] as the store holds them (MappingLambda(16) maps them to a result). */
data class SearchStoreClass(val items: List<Item>) {
    data class Item(
        val id: String,
        val storeId: String,
        val count: Int,
        val rating: Double?,
        val closestProduct: String?,
        val image: String?,
        val attributes: Map<String, List<OptionDto>>?,
    )
}
