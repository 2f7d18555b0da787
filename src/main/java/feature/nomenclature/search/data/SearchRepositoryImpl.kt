/*
 * Searches the menu group by group: it loads the groups from CategoriesRepository, then each
 * group's items from CategoryItemsRepository, and adds the matching products to one growing list.
 * A failure of either call ends the whole search with that failure, so nothing found before it is
 * returned.
 */
package feature.nomenclature.search.data

import app.util3.Product
import categorymodel.CategoryInfo
import feature.nomenclature.categories.domain.repository.CategoriesRepository
import feature.nomenclature.categoryItems.domain.repository.CategoryItemsRepository
import feature.nomenclature.search.domain.repository.SearchRepository
import feature.nomenclature.search.store.search.SearchImage
import feature.nomenclature.search.store.search.SearchItem
import model.Failure
import model.Result2
import model.Success

/** Searches the menu: each group's products whose name holds the text (any case), in the menu's order. */
class SearchRepositoryImpl(
    private val categoriesRepository: CategoriesRepository,
    private val categoryItemsRepository: CategoryItemsRepository,
) : SearchRepository {
    /**
     * A query of only spaces trims to "", which every name contains, so it finds every product.
     */
    override suspend fun search(query: String): Result2<List<SearchItem>> {
        @Suppress("UNCHECKED_CAST")
        val groups = when (val result = categoriesRepository.getCategories()) {
            is Success<*> -> result.data as List<CategoryInfo>
            is Failure -> return result
            else -> emptyList()
        }
        // Besides collecting results, this list is the record of ids already found: a product
        // found in an earlier group is skipped in later ones and keeps that group's categoryId.
        val found = ArrayList<SearchItem>()
        for (group in groups) {
            // Only Product items are searched; the small picture is preferred over the normal one,
            // and a product with neither gets no image.
            when (val items = categoryItemsRepository.getCategoryItems(group.id)) {
                is Failure -> return items
                is Success -> items.data.filterIsInstance<Product>()
                    .filter { it.name.contains(query.trim(), ignoreCase = true) && found.none { f -> f.id == it.id } }
                    .mapTo(found) { product ->
                        SearchItem(
                            id = product.id,
                            name = product.name,
                            apiType = product.apiType.ordinal,
                            price = product.price,
                            fallbackPrice = product.priceModified,
                            image = (product.images.imageSmall ?: product.images.imageNormal)?.let { SearchImage(it.url) },
                            composition = product.description,
                            categoryId = group.id,
                            inStopList = product.inStopList,
                        )
                    }
            }
        }
        return Success(found)
    }
}
