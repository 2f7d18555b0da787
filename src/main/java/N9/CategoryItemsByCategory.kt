/*
 * Loads one category's items by passing its id to the store's item repository; PageMenuLoader
 * calls this once per category.
 */
package N9

import app.nomenclature.categories.CategoryInfo
import feature.nomenclature.categoryItems.domain.model.CategoryItem
import feature.nomenclature.menu.pageMenu.store.ClickLambda
import model.Result2

class CategoryItemsByCategory(
    private val store: ClickLambda,
    private val category: CategoryInfo
) {
    suspend operator fun invoke(): Result2<List<CategoryItem>> {
        return store.categoryItemsRepository.getCategoryItems(category.id)
    }
}
