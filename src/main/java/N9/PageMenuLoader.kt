/*
 * Builds the page menu by fetching every category's items concurrently in the given scope, then
 * grouping them. Categories without a parent become top-level entries, and each maps to its child
 * categories. A child is kept only if it has items, and an empty child list becomes null. If a
 * top-level category has exactly one item and that item is a Product2, the item's category field
 * is set to the category's name. Any failed fetch throws an Exception.
 */
package N9

import app.holder.CommonUtils
import app.nomenclature.Product2
import app.nomenclature.categories.CategoryInfo
import feature.nomenclature.menu.pageMenu.store.ClickLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import model.Failure
import model.Success

class PageMenuLoader(
    private val categories: List<CategoryInfo>,
    private val store: ClickLambda,
) {
    suspend fun load(
        scope : CoroutineScope,
    ): Map<SinglePageMenuCategory, List<SinglePageMenuCategory>?> {
        // Items of every category are requested in parallel, then awaited in order
        val uniqueCategories =  categories
            .associateBy { it.id }
            .mapValues { category ->

                scope.async {
                    // associateBy keeps the last category for a repeated id, so each id is
                    // requested once.
                    CategoryItemsByCategory(store, category.value)()
                }
            }
            .mapValues {
                // The first Failure met in id order throws, carrying the category id and error.
                when(val res = it.value.await()) {
                    is Success -> res.data
                    is Failure -> throw Exception("Exception menu category ${it.key}: ${res.error}")
                }
            }
        // The split is one level deep: only categories whose parent is a top-level category appear
        // as children, and deeper ones are left out.
        val menuCategories = (
                categories.filter { it.parentId == null } to
                        categories.filter { it.parentId != null })
            .let { (profileCategories, items) ->

                profileCategories.associate { profileCategory ->

                    val children = items
                        .filter {

                            it.parentId == profileCategory.id
                        }
                        .mapNotNull {

                            // A child with no fetched entry or an empty item list is skipped, so
                            // three children with items [a], [], [b] yield two entries.
                            uniqueCategories[it.id]
                                ?.takeIf { items -> items.isNotEmpty() }
                                ?.let { items ->

                                    SinglePageMenuCategory(
                                        it.id,
                                        it.name,
                                        it.link,
                                        it.description,
                                        items
                                    )
                                }
                        }
                        .takeIf { it.isNotEmpty() }
                    // A category with a single item shows that item under the category's name
                    val items = uniqueCategories[profileCategory.id]
                        .let { items ->

                            if (items?.size == 1) {
                                // A non-Product2 item goes into the one-element list unchanged.
                                val item = items.single()
                                ((item as? Product2)
                                    ?.copy(category = profileCategory.name) ?: item)
                                    .let(CommonUtils::singletonListOf)
                            } else {

                                // Null, empty or multi-item lists pass through as fetched.
                                items
                            }
                        }
                    SinglePageMenuCategory(
                        profileCategory.id,
                        profileCategory.name,
                        profileCategory.link,
                        profileCategory.description,
                        items
                    ) to children
                }
            }
        return menuCategories
    }
}
