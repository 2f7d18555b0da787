/*
 * Turns a search store state and a menu store state into the SearchModel the screen shows. A
 * loaded search builds a fresh model of display products, with prices formatted through
 * localization and category names looked up in the menu; a failed or idle state copies the current
 * model instead.
 */
package app.search

import feature.nomenclature.menu.pageMenu.store.Content
import feature.nomenclature.menu.pageMenu.store.SinglePageMenuStore
import feature.nomenclature.search.store.search.Failed
import feature.nomenclature.search.store.search.Idle
import feature.nomenclature.search.store.search.Loaded
import feature.nomenclature.search.store.search.SearchStore

class SearchModelBuilder(private val component: SearchComponentImpl) {

    operator fun invoke(
        searchState: SearchStore.State,
        menuState: SinglePageMenuStore.State
    ): SearchModel {
        return when (searchState) {
            is Loaded -> {
                // Items come from the search state passed in, but only while the store's current
                // state is also Loaded; otherwise the fresh model has no results.
                val filterState = component.searchStore.state.value
                val items = when (filterState) {
                    is Failed, Idle -> emptyList()
                    is Loaded -> {
                        // With any menu state other than Content, category and subcategory come
                        // out as empty strings.
                        val content =
                            menuState as? Content
                        searchState.items.map { item ->

                            val categoryPair = content?.menuItemsMap?.entries
                                ?.filter { category ->
                                    category.key.categoryId == item.categoryId ||
                                            category.value?.any { it.categoryId == item.categoryId } == true
                                }
                                ?.firstOrNull()
                                ?.let { category ->
                                    category.key to category.value?.firstOrNull { it.categoryId == item.categoryId }
                                }

                            // A missing or zero price falls back to fallbackPrice; for example
                            // price 0.0 with fallbackPrice 120.0 gives basePrice 120.0.
                            val basePrice =
                                if (item.price != 0.0 && item.price != null) item.price else item.fallbackPrice
                            // Without a main price the fallback price is shown with the currency symbol
                            val price = when {
                                // A zero base price means nothing to show, so the product gets
                                // null.
                                basePrice == 0.0 -> null
                                item.price != 0.0 && item.price != null -> component.getLocalization().strings
                                    .formatPriceWithSignH(
                                        basePrice!!
                                    )

                                else -> {
                                    val symbol = component.getLocalization().strings.menu.currencySign
                                    "$symbol ${component.getLocalization().strings.formatPriceWithSignH(basePrice!!)}"
                                }
                            }
                            // Without an image the product gets an empty string; with one,
                            // getUrl() is used, or a fixed host prefix joined with the image path
                            // when that is null.
                            Product2(
                                id = item.id,
                                name = item.name,
                                apiType = item.apiType,
                                price = price,
                                image = item.image?.let { image ->
                                    image.getUrl() ?: ("https://shop.example" + image.path)
                                }.orEmpty(),
                                composition = item.composition,
                                category = categoryPair?.first?.categoryName ?: "",
                                subCategory = categoryPair?.second?.categoryName ?: "",
                                inStopList = item.inStopList,
                            )
                        }
                    }
                }
                SearchModel(
                    searchText = searchState.query,
                    searchResult = items,
                    loading = false
                )
            }

            is Failed -> {
                (component.modelHolder.value as SearchModel).copy(
                    error = searchState.message
                )
            }

            // Idle keeps the current text and results but marks them loading; Failed above
            // likewise keeps them and only adds the message.
            Idle -> {
                (component.modelHolder.value as SearchModel).copy(
                    loading = true
                )
            }
        }
    }
}
