package feature.nomenclature.categoryItems.domain.repository

import app.util3.ListItem
import model.Result2

interface CategoryItemsRepository {
    /**
     * The group's items in the server's order, or the failure of the call.
     */
    suspend fun getCategoryItems(categoryId: String): Result2<List<ListItem>>
}
