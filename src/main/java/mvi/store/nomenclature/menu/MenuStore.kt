package mvi.store.nomenclature.menu

import app.util3.ListItem as ProductCategoryItem
import categorymodel.CategoryInfo as Category
import kotlinx.coroutines.flow.MutableStateFlow
import scope.ComponentScope

interface MenuStore {

    val state: MutableStateFlow<State>

    fun dispatch(event: Event, coroutineScope: ComponentScope)

    /**
     * Data keeps the category list and the items of each category, keyed by category id.
     */
    sealed interface State {
        data class Data(
            val categories: List<Category>,
            val categoryItems: Map<String, List<ProductCategoryItem>>,
        ) : State {
            /** The items of each category, by the name the category page reads them. */
            val itemsByCategory get() = categoryItems
        }
    }

    sealed interface Event
}
