package feature.nomenclature.search.store.search

/**
 * A product found by the search, in its menu group [categoryId]; [price] is its own price and
 * [fallbackPrice] the one shown when it has none.
 */
data class SearchItem(
    val id: String,
    val name: String,
    val apiType: Int,
    val price: Double?,
    val fallbackPrice: Double?,
    val image: SearchImage?,
    val composition: String?,
    val categoryId: String,
    val inStopList: Boolean,
)

/** A found product's picture: its [path] as the server gives it; [getUrl] is it when already a full address. */
data class SearchImage(val path: String) {
    fun getUrl(): String? = path.takeIf { it.startsWith("http") }
}
