/*
 * Requests the items of the category with the given id and turns a Failure into an Exception that
 * names the id and the error.
 */
package N9

import feature.nomenclature.menu.pageMenu.store.ClickLambda
import model.Failure
import model.Success

class CategoryItemsFetcher(
    private val store: ClickLambda,
    private val categoryId: String
) {
    suspend operator fun invoke() {
        val res = store.categoryItemsRepository.getCategoryItems(categoryId)
        when (res) {
            is Failure -> throw Exception("Exception category $categoryId: ${res.error}")
            is Success -> {
                val items = res.data
            }
        }
    }
}
