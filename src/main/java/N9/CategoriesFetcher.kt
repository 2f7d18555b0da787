/*
 * Asks the store's categories repository for the category list and returns its result as Result2.
 */
package N9

import feature.nomenclature.menu.pageMenu.store.ClickLambda
import model.Result2

class CategoriesFetcher(private val store: ClickLambda) {

    suspend operator fun invoke(): Result2<*> {

        return store.categoriesRepository.getCategories() as Result2<*>
    }
}
